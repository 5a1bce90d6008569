// Stand-in for the ad SDK's start report, which the app does not read.
package com.google.android.gms.ads.initialization;

/**
 * No getAdapterStatusMap, unlike the SDK.
 */
public interface InitializationStatus {
}
