/*
 * Hosts the profile screen: a tabbed pager whose first page shows the stored user data and whose
 * second page changes the password. startActivity does nothing for a banned user and sends a
 * play-now user to binding with a toast. Other users go through startActivityBasic, which clears
 * IsClose and opens the portrait or landscape activity. initVar must supply both activity
 * references before onCreate. onCreate prepares a full-screen window and picks the layout, then
 * initLayout wires the close button and builds the tabs. onResume closes the screen when IsClose
 * has been raised.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.fn.R;
import id.fn.activity.ProfileSysActivity;
import id.fn.activity.ProfileSysLandscapeActivity;
import id.fn.fragment.ChangePasswordFragment;
import id.fn.fragment.ProfileFragment;
import id.fn.model.SectionPageAdapter;

public class ProfileSysActivityController {
    public static final String cname = "ProfileSysActivity";
    public Activity Activity_;
    public AppCompatActivity AppCompatActivity_;
    ViewPager mViewPager;
    Runnable Runnable_;
    TabLayout mTabLayout;
    /**
     * Static close request. onResume consumes it by clearing it and exiting, and
     * startActivityBasic clears it so a leftover request cannot close a newly opened screen.
     */
    public static boolean IsClose;
    ProfileFragment ProfileFragment_;
    ChangePasswordFragment ChangePasswordFragment_;

    public static ProfileSysActivityController init() {
        return new ProfileSysActivityController();
    }

    public static Common getCommon() {
        return Common.getInstance();
    }

    public void initVar(Activity activity, AppCompatActivity AppCompatActivity_) {
        this.AppCompatActivity_ = AppCompatActivity_;
        Activity_ = activity;
    }

    /**
     * Portrait orientation maps to ProfileSysActivity and landscape to
     * ProfileSysLandscapeActivity.
     */
    public static Class getClassMe(Context context) {
        boolean isLandscape = Common.isLandscape_screenorientation(context);
        Class Cls;
        if (!isLandscape) {
            Cls = ProfileSysActivity.class;
        } else {
            Cls = ProfileSysLandscapeActivity.class;
        }
        return Cls;
    }

    public void onBackPressed() {
        if (Activity_ != null) {
            Activity_.onBackPressed();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or the platform throws, so this
        // order is required.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Common.setLocale(Activity_);

        int activity_profilesys_layout = R.layout.activity_profilesys;
        // The landscape-only setting picks the landscape layout whatever activity class was
        // launched.
        boolean isLand = Common.isF_landscape_only();
        if (isLand) {
            activity_profilesys_layout = R.layout.activity_profilesysland;
        }
        Activity_.setContentView(activity_profilesys_layout);
        initLayout();
    }

    public void initLayout() {
        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String api_response = getCommon().getStrk_JSONReadUserData(Activity_);
        parseJson(api_response);
    }

    /**
     * The fragments get their titles from translated strings, and the profile fragment receives
     * the user JSON before it is added. Any exception closes the screen through onExitActivity.
     */
    public void parseJson(final String api_response) {
        try {
            String title2 = Common.getStringXMLTranslation(R.string.translation_password, Activity_);
            String title1 = Common.getStringXMLTranslation(R.string.translation_profile, Activity_);
            this.mViewPager = Activity_.findViewById(R.id.VP_ViewPager);
            // With only two pages, a limit of 5 keeps both fragments alive while the user switches
            // tabs.
            mViewPager.setOffscreenPageLimit(5);
            SectionPageAdapter SectionPageAdapter_;
            SectionPageAdapter_ =
                    new SectionPageAdapter(AppCompatActivity_.getSupportFragmentManager());
            Activity_.findViewById(R.id.please_wait).setVisibility(View.GONE);
            ProfileFragment_ = new ProfileFragment();
            ProfileFragment_.json_api = api_response;
            SectionPageAdapter_.addFragment(ProfileFragment_, title1);
            ChangePasswordFragment_ = new ChangePasswordFragment();
            SectionPageAdapter_.addFragment(ChangePasswordFragment_, title2);
            mViewPager.setAdapter(SectionPageAdapter_);
            this.mTabLayout = Activity_.findViewById(R.id.TL_TabLayout);
            this.mTabLayout.setupWithViewPager(mViewPager);
            // Tabs scroll only when there are more than three. The two pages here give two tabs,
            // so the fixed mode applies.
            if (this.mTabLayout.getTabCount() > 3) {
                this.mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                this.mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            this.mViewPager.setCurrentItem(0);
        } catch (Exception e) {
            onExitActivity();
        }
    }

    /**
     * Closes the screen through onBackPressed and ignores any exception it throws.
     */
    public void onExitActivity() {
        Runnable Runnable_ = new Runnable() {
            @Override
            public void run() {
                try {
                    onBackPressed();
                } catch (Exception e) {
                }
            }
        };
        new Handler().post(Runnable_);
        Runnable_.run();
    }

    /**
     * Banned users get no screen at all. Play-now accounts must bind first, so they see a toast
     * and are sent to the binding screen instead.
     */
    public static void startActivity(Activity context) {
        boolean isUserBanned = Common.isUserBanned(context);
        if (isUserBanned) {
            return;
        }

        if (Common.isPlaynow) {
            Common.showToastLong(
                    context, Common.getStringXML(R.string.translation_pleasebinding, context));
            Common.toBindingActivity(context);
            return;
        }

        startActivityBasic(context);
    }

    public static void startActivityBasic(Activity context) {
        IsClose = false;
        Class Cls = getClassMe(context);
        Intent intent = new Intent(context, Cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Consumes a pending close request once, clearing it before exiting.
     */
    public void onResume() {
        if (IsClose) {
            IsClose = false;
            onExitActivity();
        }
    }
}
