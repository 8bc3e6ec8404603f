package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Base of the app's own activities: onCreate hands on to doInit, and showTip shows a short toast.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses set themselves up in doInit, which runs only after super.onCreate has
        // finished.
        doInit();
    }

    protected abstract void doInit();

    public void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
