package com.welvilin.pig.zzh12;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeTest {
    @Test
    public void probe() throws Exception {
        System.out.println("PROBE enabled=" + ReflectionHelpers.getStaticField(
                Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled"));
    }
}
