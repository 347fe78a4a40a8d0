/*
 * Drives the result page, the category page, the Me tab, settings and feedback through taps on a
 * 360 by 640 dp xhdpi configuration. It checks what each tap produces: bytes written through the
 * content resolver, started intents, toasts, popups, clipboard text and stored settings. Taps go
 * through Waits.tap, and anything asynchronous is polled with Waits.until. Each check reads the
 * newest popup, toast or queued intent right after its tap, so the order of taps and checks
 * matters.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ViewStubFinishViewBinding;
import com.obtetro.coloringbynumber.activity.FeedbackActivity;
import com.obtetro.coloringbynumber.activity.LibActivity;
import com.obtetro.coloringbynumber.activity.SvgColorActivity;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.logIn.LogInActivity;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.paint.number.draw.wallpaper.R;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import renderers.WallpaperManagerStandIn;

/** The result page, the category page, the Me tab, the settings and the feedback screen used by touch, on the start command's screen size. */
@RunWith(RobolectricTestRunner.class)

@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenControlsTest {

    /**
     * A class rule, so the server starts once for all tests here and ApiUrls.SERVER_BASE already
     * points at it before any activity is built.
     */
    @ClassRule
    public static final LocalServerRule SERVER = new LocalServerRule();

    private static String nextPage() {
        // Takes the next queued started intent off the application's list, so each call checks the
        // intent of the tap just before it. A tap that started nothing would leave null here.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the colouring view finds the tapped region in its drawn picture
    public void resultPageButtonsShowAWordAndSaveShareSetTheWallpaperAndLeave() throws Exception {
        // Reuses ColoringJobsTest's finished picture so the result page is the one on screen.
        SvgColorActivity activity = ColoringJobsTest.finishedMoon();
        ViewStubFinishViewBinding result = activity.getMFinishResultBinding();
        for (TextView button : List.of(result.editPathFinishSaveIcon, result.editPathFinishShareIcon,
                result.editPathFinishWallpaperIcon, result.editPathFinishContinueTv)) {
            // Each of the four result buttons must show a non-empty label.
            assertTrue(button.getText().length() > 0);
        }
        // save: the download popup's picture button writes the picture into the gallery
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow resolver hands out the id after this one to the next insert, so the gallery
        // insert lands on EXTERNAL_CONTENT_URI/1. That is the Uri whose output stream is
        // redirected into the buffer.
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        Waits.tap(result.editPathFinishSaveIcon);
        View popup = activity.getMPopupDownload().getContentView();
        Waits.tap(popup.findViewById(R.id.download_pic_progress_bar));
        // Saving ends asynchronously, and tvSaved turning visible is taken as the end, after which
        // the buffer holds the whole image.
        Waits.until(() -> popup.findViewById(R.id.tvSaved).getVisibility() == View.VISIBLE);
        // Decoding the captured bytes to a bitmap with a positive width shows a real image was
        // written, not just that the stream was opened.
        assertTrue(BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).getWidth() > 0);
        Waits.tap(popup.findViewById(R.id.downloadDoneTv));
        assertFalse(activity.getMPopupDownload().isShowing());
        // share: the chooser gets the picture
        Waits.tap(result.editPathFinishShareIcon);
        // The chooser starts later, so the test polls with peek, which leaves the intent queued,
        // and only then takes it.
        Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent is the chooser; the send intent the test cares about is wrapped
        // inside it under EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("_save.jpg"));
        // wallpaper: the device's wallpaper gets the picture, 1024 pixels square
        Waits.tap(result.editPathFinishWallpaperIcon);
        // Success is seen through the latest toast, compared against the string resource rather
        // than literal text.
        Waits.until(() -> activity.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1024, BitmapFactory.decodeByteArray(WallpaperManagerStandIn.stream, 0, WallpaperManagerStandIn.stream.length).getWidth());
        // continue: leaves the editor
        Waits.tap(result.editPathFinishContinueTv);
        Waits.until(activity::isFinishing);
    }

    @Test
    public void categoryPageShowsItsPicturesFullWidthAndOpensOne() throws Exception {
        // A plain Activity serves as the host that LibActivity.start launches from; Waits.started
        // then picks up the LibActivity it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LibActivity.start(host, "c100", "Daily", "", "");
        LibActivity lib = Waits.started(host, LibActivity.class);
        RecyclerView pictures = lib.findViewById(R.id.template_recycler);
        Waits.until(() -> pictures.getChildCount() > 2); // the header, r1 (a reward picture) and r2
        // The list must span the full width of the decor view.
        assertEquals(lib.getWindow().getDecorView().getWidth(), pictures.getWidth());
        Thread.sleep(650); // AppUtils.isFastClick drops a tap within 600 ms of another
        Waits.tap(pictures.getChildAt(2)); // free r2: a reward unlock would stay for StartPathTest's r1
        Waits.until(() -> shadowOf(lib).peekNextStartedActivity() != null);
        // Only the class of the started activity is checked, not which picture it opens.
        assertEquals(SvgColorActivity.class.getName(), shadowOf(lib).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSettingsRowDoesItsJob() {
        ServerPrefs.setLoginState(1); // the logout row shows for signed-in users
        // setup() runs the activity through create, start, resume and visible, so the pager and
        // its tabs exist before the taps.
        ActivityController<TemplateActivity> controller = Robolectric.buildActivity(TemplateActivity.class).setup();
        TemplateActivity home = controller.get();
        // the Me tab, without the smooth scroll that only drawn frames move on
        ((ViewPager) home.findViewById(R.id.template_view_pager)).setCurrentItem(4, false);
        Waits.tap(home.findViewById(R.id.id_setting));
        Application app = RuntimeEnvironment.getApplication();
        // The settings page is a PopupWindow, taken from the application shadow as the latest one
        // shown. Its reference is kept because later popups replace it as the latest.
        PopupWindow settings = shadowOf(app).getLatestPopupWindow();
        View page = settings.getContentView();

        // Each link row is checked by a substring of the data Uri of the intent it starts.
        // nextPage consumes that intent, so every tap needs its check before the next tap.
        Waits.tap(page.findViewById(R.id.go_to_douyin));
        assertTrue(nextPage().contains("douyin.com"));
        Waits.tap(page.findViewById(R.id.go_to_qq));
        assertTrue(nextPage().startsWith("mqqopensdkapi:"));
        Waits.tap(page.findViewById(R.id.id_copyright_layout));
        assertTrue(nextPage().contains("Copyright_Notice"));
        Waits.tap(page.findViewById(R.id.privacy_policy));
        assertTrue(nextPage().contains("privacy-policy"));
        Waits.tap(page.findViewById(R.id.user_agreement));
        assertTrue(nextPage().contains("termsofuse"));
        Waits.tap(page.findViewById(R.id.id_feedback_layout));
        // Feedback opens an in-app activity, so its component class is checked instead of a Uri.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Waits.tap(page.findViewById(R.id.id_upgrade_app_layout));
        // The upgrade row is judged only by the latest toast matching string_24.
        assertEquals(app.getString(R.string.string_24), ShadowToast.getTextOfLatestToast());

        Waits.tap(page.findViewById(R.id.tvFeedback)); // the feedback web page, closed by its back button
        PopupWindow web = shadowOf(app).getLatestPopupWindow();
        // The web popup is now the latest popup window, which is why the settings popup was held
        // in its own variable.
        assertTrue(web.isShowing());
        Waits.tap(web.getContentView().findViewById(R.id.web_view_back));
        assertFalse(web.isShowing());

        Waits.tap(page.findViewById(R.id.rl_sel_block_bg)); // the block background picker
        // The picker is the newest popup, and its style3 option is expected to store the block
        // name pink.
        Waits.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.style3));
        assertEquals("pink", GameConfig.getBlockResName());

        Waits.tap(page.findViewById(R.id.logoutTv));
        // Logout asks for confirmation first; the tap on the confirm button in that second popup
        // is what must bring the login state to 0.
        Waits.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.logoutConfirmTv));
        assertEquals(0, ServerPrefs.getLoginState());

        // The current values are read first, so the check is that each switch flips its setting
        // whatever state earlier tests left.
        boolean hide = GameConfig.getHideFinishPic();
        boolean longPress = GameConfig.getLongPressColorChange();
        Waits.tap(page.findViewById(R.id.switch_hide_finish_pic));
        Waits.tap(page.findViewById(R.id.switch_long_press_color_sel));
        Waits.tap(page.findViewById(R.id.id_setting_x)); // closing applies the switches
        assertFalse(settings.isShowing());
        assertEquals(!hide, GameConfig.getHideFinishPic());
        assertEquals(!longPress, GameConfig.getLongPressColorChange());
        controller.destroy(); // off the event bus
    }

    @Test
    public void feedbackButtonsCopySaveAndGoBack() {
        // Built directly, without a host, so only its own three buttons are exercised.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Waits.tap(feedback.findViewById(R.id.iv_fb_copy));
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put the account text as the first item of the primary clip.
        assertEquals("sample_feedback_account", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Waits.tap(feedback.findViewById(R.id.fb_save));
        // Compared as literal text, not through a string resource.
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        Waits.tap(feedback.findViewById(R.id.fb_back));
        // The back button finishes the activity, seen through isFinishing.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void meTabShowsItsLogInEntryAndSettingsButton() {
        // Set directly so the Me tab shows the signed-out log-in row whatever state other tests
        // left in the prefs.
        ServerPrefs.setLoginState(0);
        ActivityController<TemplateActivity> controller = Robolectric.buildActivity(TemplateActivity.class).setup();
        TemplateActivity home = controller.get();
        ((ViewPager) home.findViewById(R.id.template_view_pager)).setCurrentItem(4, false);
        assertEquals(View.VISIBLE, home.findViewById(R.id.login_ll).getVisibility());
        // The label is trimmed so a whitespace-only text also fails.
        assertFalse(((TextView) home.findViewById(R.id.login_tv)).getText().toString().trim().isEmpty());
        // The settings button must carry an image.
        assertTrue(((ImageView) home.findViewById(R.id.id_setting)).getDrawable() != null);
        Application app = RuntimeEnvironment.getApplication();
        Waits.tap(home.findViewById(R.id.id_setting));
        PopupWindow settings = shadowOf(app).getLatestPopupWindow();
        assertTrue(settings.isShowing());
        settings.dismiss();
        Waits.tap(home.findViewById(R.id.login_ll));
        // The log-in row must start LogInActivity; the intent is read off the application queue.
        assertEquals(LogInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.destroy(); // off the event bus
    }
}
