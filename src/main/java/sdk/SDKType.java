/*
 * Identifies the channel SDKs; none is the current type until initAllSdk runs.
 */
package sdk;

public enum SDKType {
    none,

    vivo_ad,

    vivo_single,
}
