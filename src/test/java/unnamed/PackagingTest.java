/*
 * Checks that the Robolectric app runs under the package com.sgg.mega, that the google_app_id
 * string resource resolves to a nonzero id, and that a bundled image asset opens and begins with
 * the PNG signature byte 0x89.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PackagingTest {
    @Test
    public void appRunsAsItsPackageWithItsResourcesAndAssets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.sgg.mega", context.getPackageName());
        assertNotEquals(0, context.getResources().getIdentifier("google_app_id", "string", context.getPackageName()));
        try (InputStream in = context.getAssets().open("images/tt23.png")) {
            assertEquals(0x89, in.read());
        }
    }
}
