/*
 * Checks the AR entry points under Robolectric on a host without ARCore: the event map's AR
 * button, which hands the geo ad activity the event id and the ad list, and the Settings row that
 * starts the sandbox. Before each AR activity is built, the device traits it checks (OpenGL ES
 * version, permissions, last known GPS fix) are faked through Robolectric shadows, so the shadows
 * must be set first and buildActivity called after. The geo ad list and the location scene are
 * read by reflection, because the assertions look at state that no view shows.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.open;
import static com.lanlenor.pabs.EventScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.lanlenor.pabs.ar.ARSandboxActivity;
import com.lanlenor.pabs.model.AdModel;
import com.lanlenor.pabs.model.GeoAdModel;
import com.lanlenor.pabs.views.activity.ARGeoAdActivity;
import com.lanlenor.pabs.views.activity.HomeActivity;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.fragment.setting.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import uk.co.appoly.arcorelocation.LocationScene;

import java.util.ArrayList;
import java.util.List;

/** Jobs "AR geo ads" and "AR sandbox", from where the user opens them, as far as a host without ARCore goes. */
public class ArTest extends ServerTest {
    /**
     * The application context whose shadow grants permissions and whose system services are
     * shadowed; all three tests use it.
     */
    private final Application context = ApplicationProvider.getApplicationContext();

    @Test
    public void theMapsArControlOpensTheGeoAdsWhereArCoreIsUnavailableYetTodaysGamesArePlaced() throws Exception {
        ViewEventMapActivity map = open("101");
        View control = map.findViewById(R.id.btnArGeoAd);
        // The AR control is not shown at once, so the test waits until it is visible before
        // clicking it.
        waitUntil(() -> control.getVisibility() == View.VISIBLE);
        control.performClick();
        // The intent the map started is kept and later passed to buildActivity, so the AR activity
        // gets exactly the extras the map sent.
        Intent intent = started(map, ARGeoAdActivity.class);
        assertEquals("101", intent.getStringExtra("EventId"));
        ArrayList<AdModel> ads = intent.getParcelableArrayListExtra("AdList");
        // At least one ad of adtype "5" at latitude 41.8915 must be in the handed-over list; that
        // ad is the one expected as a marker at the end.
        assertTrue(ads.stream().anyMatch(ad -> ad.getAdtype().equals("5") && "41.8915".equals(ad.getLat())));

        // A device with OpenGL ES 3.0, the permissions and a location fix
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x30000 reads as 3.0.
        gl.reqGlEsVersion = 0x30000;
        shadowOf(context.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // A Location with no coordinates set still counts as a fix, at latitude and longitude 0.
        shadowOf(context.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));

        ARGeoAdActivity ar = Robolectric.buildActivity(ARGeoAdActivity.class, intent).setup().get();
        // Even with GL, permissions and a fix, the host has no ARCore, so the activity toasts this
        // text; it still goes on to load and place the ads.
        assertEquals("AR is not available on this device", ShadowToast.getTextOfLatestToast());
        // The activity fills this list later. The test keeps the same reference and waits until it
        // holds two entries.
        List<GeoAdModel> jumbotrons = ReflectionHelpers.getField(ar, "geoAdList");
        waitUntil(() -> jumbotrons.size() == 2);
        // The two entries come in this order: 41.8905 first, 41.8910 second.
        assertEquals("41.8905", jumbotrons.get(0).getAdListData().getLat());
        assertEquals("41.8910", jumbotrons.get(1).getAdListData().getLat());
        // the food truck's geo ad (adtype 5) is placed with its image, at the ads' marker size
        LocationScene scene = ReflectionHelpers.getField(ar, "locationScene");
        // A scale modifier of 0.5 together with a non-null renderable shows that the ad's image
        // has loaded into its marker node.
        waitUntil(() -> scene.mLocationMarkers.stream().anyMatch(m -> m.getScaleModifier() == 0.5f && m.getNode().getRenderable() != null));
    }

    @Test
    public void settingsArRowOpensTheSandboxWhichEndsWithoutOpenGlEs3() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.relativeSettings).performClick();
        // The settings page replaces the fragment container's content only after the click has
        // been handled, so the test waits for it before clicking the sandbox row.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsFragment);
        home.findViewById(R.id.layoutARSandbox).performClick();

        // This test leaves the device configuration unchanged, so the sandbox's OpenGL ES 3 check
        // fails and it finishes during setup.
        ARSandboxActivity sandbox = Robolectric.buildActivity(ARSandboxActivity.class, started(home, ARSandboxActivity.class)).setup().get();
        assertTrue(sandbox.isFinishing());
        assertEquals(sandbox.getString(R.string.sceneform_requires_opengl), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSandboxsTakePhotoHandsTheCameraAContentUri() {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x30000;
        shadowOf(context.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ARSandboxActivity sandbox = Robolectric.buildActivity(ARSandboxActivity.class).setup().get();
        sandbox.findViewById(R.id.llSelectImage).performClick();
        // The image source choice shows as an AlertDialog list. Item 0 is the camera entry, as the
        // ACTION_IMAGE_CAPTURE check below shows.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0);
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not return it again.
        Intent camera = shadowOf(sandbox).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // a file Uri leaving the app throws from Android 7 on
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
