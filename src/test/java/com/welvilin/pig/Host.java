package com.welvilin.pig;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's part as the app's host, shared by the start class and the tests.
 */
final class Host {

    private Host() {
    }

    /**
     * Android 15's activity thread asks an SDK-sandbox feature flag that is on by default and
     * then needs a system context that Robolectric doesn't have; LocalActivityManager (the
     * ActivityGroup screens: MainActivity, DriedFoodMainSendActivity) fails on it. Switched off.
     */
    static void prepare() throws Exception {
        Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
        Class<?> featureFlags = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
        Object fake = Class.forName("com.android.sdksandbox.flags.FakeFeatureFlagsImpl")
                .getConstructor(featureFlags)
                .newInstance((Object) ReflectionHelpers.getStaticField(flags, "FEATURE_FLAGS"));
        fake.getClass().getMethod("setFlag", String.class, boolean.class)
                .invoke(fake, "com.android.sdksandbox.flags.sandbox_activity_sdk_based_context", false);
        ReflectionHelpers.setStaticField(flags, "FEATURE_FLAGS", fake);
    }
}
