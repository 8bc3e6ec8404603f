/*
 * Contract each channel SDK implements so SDKManager can init, log in and exit it.
 */
package sdk;

import android.content.Context;

public interface SDKInterface {
    void init(Context ctx);
    void exit(Context ctx);
    void login(Context ctx);
}
