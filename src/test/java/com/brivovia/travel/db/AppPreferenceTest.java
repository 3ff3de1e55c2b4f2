package com.brivovia.travel.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferenceTest {

    @Test
    public void updateTimeIsMinusOneUntilSaved() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreference preference = new AppPreference();
        assertEquals(-1, preference.getLastUpdateTime(context));
        preference.saveUpdateTime(context, 1371081600L);
        assertEquals(1371081600L, preference.getLastUpdateTime(context));
    }
}
