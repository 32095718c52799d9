/*
 * Robolectric tests check that the installed package matches the build's identity and that every
 * generated resource id resolves. Both tests read one shared application context.
 */
package ca.talderio.oolystories;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The application from Robolectric's runtime supplies the package manager and resources for
     * the build under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void installsUnderBuildConfigIdentity() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }

    @Test
    public void everyIdInRResolves() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getValue throws if an id has no resource behind it, which fails the test.
                context.getResources().getValue(field.getInt(null), new TypedValue(), true);
            }
        }
        assertEquals("Program", context.getApplicationInfo().loadLabel(context.getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, context.getApplicationInfo().theme);
    }
}
