/*
 * Runs the payment-channel chooser screen shared by the portrait and landscape payment activities.
 * startActivity keeps the caller's TopupListener in a static field and opens the activity that
 * matches the current orientation. onCreate needs Activity_ and api_response set first: it takes
 * over the listener, wires the close buttons and the terms text, then builds the vendor grid from
 * api_response. Tapping a grid cell calls doPayment with its position. Items whose code is
 * "google" go through LibGooglePayment and all others go through Garvitia.doLoavTiga, each tagged
 * with the reference parsed from the same response.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.TopupListener;

import id.fn.R;
import id.fn.activity.PaymuLandscapeActivity;
import id.fn.activity.PaymuPortraitActivity;
import id.fn.library.LibGooglePayment;
import id.fn.model.AdapterRView;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateGooglePayment;
import id.fn.model.BoilerplateItemRView;
import id.fn.model.BoilerplatePaymu;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackGooglePaymentSDK;
import id.fn.model.InterfaceClick;

import java.util.ArrayList;
import java.util.List;

public class PaymuActivityController {
    /**
     * Handoff slot between the static startActivity and the instance's onCreate. A later
     * startActivity overwrites it, so each screen copies it into TopupListener_ as soon as it is
     * created.
     */
    public static TopupListener TopupListener_f;
    public Activity Activity_;
    public TopupListener TopupListener_;
    public final String cname  = "PaymuActivityController ";
    /**
     * Raw response that onCreate passes to generateVendorImageViewGrid. If parsing it or building
     * the grid throws, the screen backs out instead of opening.
     */
    public String api_response = "";
    /**
     * Handed to AdapterRView_ while still empty, then filled in response order and followed by
     * notifyDataSetChanged. doPayment looks up the tapped position in this list, so the order must
     * stay aligned with the grid.
     */
    private List<BoilerplateItemRView>List_ = new ArrayList<>();
    AdapterRView AdapterRView_;
    /**
     * Parsed response. Every payment sends its getReference(), so doPayment depends on the grid
     * having been built first.
     */
    BoilerplatePaymu BoilerplatePaymu_;

    public boolean isLandscape = false;

    public void onCreate(Bundle savedInstanceState) {
        // Copied here because the static slot can be replaced by a later startActivity.
        TopupListener_ = TopupListener_f;
        getCommon().setLocale(Activity_);
        // With (false, true), the multi-channel frame is shown and the single-channel view is
        // hidden.
        showPayment(false, true);
        Activity_.findViewById(R.id.x_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeButton();
            }
        });
        ImageButton ImageButton_ = Activity_.findViewById(R.id.x_button2);
        ImageButton_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeButton();
            }
        });

        // Encrypted preference flag. Only the exact value "0" hides the terms text; any other
        // stored value shows it.
        boolean hide = Common.setget_preference_str_crypt("", Activity_, Common.get_id,
                        "idfn20is_show4324tos_payment")
                .equals("0");
        if (hide) {
            try {
                TextView TextView_ = Activity_.findViewById(R.id.text);
                TextView_.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        } else {
            // Default terms markup: a title coloured from the string resource, followed by the
            // body in white.
            String	s =
                    "<font color='#1f9eee'>" + Common.getStringXML(R.string.transtale_tostitle, Activity_)
                            + "</font> <font color='#ffffff'>"
                            + Common.getStringXML(R.string.translate_toscontent, Activity_) + "</font> ";

            // A stored custom terms string, when present, replaces the default and is rendered as
            // HTML in the same view.
            String string = Common.setget_preference_str_crypt("", Activity_, Common.get_id,
                    "idfn20tos_pt54534ayment");
            // fall back to the built-in terms text when no custom text is stored
            if (TextUtils.isEmpty(string)) {
                string							= s;
            }
            try {
                TextView TextView_ = Activity_.findViewById(R.id.text);
                TextView_.setText(Html.fromHtml(string));
                TextView_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the terms text opens the stored terms address in a web view, but
                        // only when one is saved; otherwise the tap does nothing.
                        String s = Common.setget_preference_str_crypt("", Activity_, Common.get_id,
                                "idfn20url543tos");
                        if (!TextUtils.isEmpty(s)) {
                            Garvitia.openWebview(s, Activity_);
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
        // The empty listener makes the vendor background clickable, so it consumes taps instead of
        // passing them to views behind it.
        Activity_.findViewById(R.id.backgroundVendor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        generateVendorImageViewGrid(api_response);
    }

    /**
     * Stores the listener and then launches by orientation: portrait returns after starting its
     * activity, so the landscape branch runs only for a landscape screen.
     */
    public static void startActivity(Context context, BoilerplateActivity BoilerplateActivity_, TopupListener TopupListener_f) {
        PaymuActivityController.TopupListener_f = TopupListener_f;
        boolean isLandscape = Common.isLandscape_screenorientation(context);
        if (!isLandscape) {
            PaymuPortraitActivity.startActivity(context, BoilerplateActivity_);
            return;
        }
        if (isLandscape) {
            PaymuLandscapeActivity.startActivity(context, BoilerplateActivity_);
        }
    }

    /**
     * Turns a tapped grid position into a payment. Any exception, such as an out-of-range position
     * or a missing item code, is swallowed, so a bad tap has no effect.
     */
    private void doPayment(final int position) {
        try {
            final BoilerplateItemRView BoilerplateItemRView = List_.get(position);
            // The comparison ignores case, so "Google" or "GOOGLE" also takes the in-app billing
            // path.
            if (BoilerplateItemRView.getCode().toLowerCase().equals("google")) {
                final BoilerplateWebapi boilerplateWebapi = Garvitia.getBoilerplateWebapi_LoadVendor();
                // Without loaded vendor state no payment can be built, so the screen closes.
                if (boilerplateWebapi == null) {
                    closeButton();
                    return;
                }

                boolean isGooglePayment = Common.getXMLBool(R.bool.garvitia_isGooglePayment, Activity_);
                // When the garvitia_isGooglePayment resource is false, tapping a google item does
                // nothing.
                if (isGooglePayment) {
                    LibGooglePayment LibGooglePayment_ = LibGooglePayment.init();

                    String googleVendorId = BoilerplateItemRView.getGoods_code();
                    // When the pending-solver flag is on, the purchase is registered as pending
                    // before the billing flow starts. It uses the item code, goods code and
                    // reference.
                    if (Common.fpaymentpendingsolver) {
                        String googleVendorIdWebapi = BoilerplateItemRView.getGoods_code();
                        boilerplateWebapi.setPaymentPending(BoilerplateItemRView.getCode(),
                                googleVendorIdWebapi,
                                BoilerplatePaymu_.getReference());
                    }

                    // The item's goods code is the product id handed to the billing flow.
                    LibGooglePayment_.googlePayment(Activity_, googleVendorId, boilerplateWebapi,
                            new InterfaceCallbackGooglePaymentSDK() {
                                @Override
                                public void onSuccess(
                                        BoilerplateGooglePayment boilerplateGooglePayment) {
                                    String googleVendorIdWebapi =
                                            BoilerplateItemRView.getGoods_code();
                                    // On success the vendor state is stamped with the item code,
                                    // goods code, reference and vendor id. The billing result's
                                    // status, token, date and order id are copied onto it, and
                                    // Common.paymentGoogle then completes the payment with the
                                    // listener.
                                    boilerplateWebapi.setLoavParameter(
                                            BoilerplateItemRView.getCode(),
                                            googleVendorIdWebapi,
                                            BoilerplatePaymu_.getReference(),
                                            BoilerplateItemRView.getVendor_id()
                                    );
                                    boilerplateWebapi.purchaseStatus = boilerplateGooglePayment.purchaseStatus;
                                    boilerplateWebapi.purchaseToken = boilerplateGooglePayment.purchaseToken;
                                    boilerplateWebapi.purchaseDate = boilerplateGooglePayment.purchaseDate;
                                    boilerplateWebapi.purchaseGoogleOrderId =
                                            boilerplateGooglePayment.purchaseGoogleOrderId;
                                    Common.paymentGoogle(
                                            boilerplateWebapi.Activity_,
                                            boilerplateWebapi,
                                            Activity_,
                                            TopupListener_);
                                }

                                @Override
                                public void onFailure(String purchaseStatus,
                                                      String purchaseGoogleOrderId) {
                                    // On failure the listener is told first. The vendor state is
                                    // then stamped with the same four parameters and
                                    // doPaymentGoogle runs. Finally doPaymentFailed receives the
                                    // order id and status from the billing flow.
                                    if (TopupListener_ != null) {
                                        TopupListener_.onTopupFailed();
                                    }
                                    String googleVendorIdWebapi =
                                            BoilerplateItemRView.getGoods_code();
                                    boilerplateWebapi.setLoavParameter(
                                            BoilerplateItemRView.getCode(),
                                            googleVendorIdWebapi,
                                            BoilerplatePaymu_.getReference(),
                                            BoilerplateItemRView.getVendor_id()
                                    );
                                    boilerplateWebapi.doPaymentGoogle(Activity_);
                                    getCommon();
                                    Common.doPaymentFailed(Activity_, true, boilerplateWebapi, "",
                                            "", purchaseGoogleOrderId, purchaseStatus);
                                }
                            });
                }
            } else {
                final BoilerplateWebapi boilerplateWebapi = Garvitia.getBoilerplateWebapi_LoadVendor();
                if (boilerplateWebapi == null) {
                    closeButton();
                    return;
                }

                // Non-google items skip billing and carry the same four parameters (code, goods
                // code, reference, vendor id) into Garvitia.doLoavTiga.
                String googleVendorIdWebapi = BoilerplateItemRView.getGoods_code();
                boilerplateWebapi.setLoavParameter(
                        BoilerplateItemRView.getCode(),
                        googleVendorIdWebapi,
                        BoilerplatePaymu_.getReference(),
                        BoilerplateItemRView.getVendor_id()
                );
                Garvitia.doLoavTiga(Activity_, boilerplateWebapi);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The adapter is attached to the RecyclerView before the list is filled, and
     * notifyDataSetChanged then shows the parsed items. A failure anywhere here closes the screen.
     */
    private void generateVendorImageViewGrid(String api_response) {
        try {
            InterfaceClick InterfaceClick_ = new InterfaceClick() {
                @Override
                public void onClick(int position) {
                    try {
                        doPayment(position);
                    } catch (Exception e) {
                    }
                }
            };

            try {
                TextView TextView_ = Activity_.findViewById(R.id.TextView_vip);
                // The VIP label is shown only when its encrypted flag is exactly "1"; otherwise it
                // is hidden. A missing view is ignored.
                final boolean IsVip = Common.setget_preference_str_crypt("", Activity_,
                        Common.get_id, "is_button_532532534vip_payment")
                        .equals("1");
                if (IsVip) {
                    TextView_.setVisibility(View.VISIBLE);
                    TextView_.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    TextView_.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            RecyclerView RecyclerView = Activity_.findViewById(R.id.RecyclerView);
            AdapterRView_ = new AdapterRView(Activity_, Activity_, List_, RecyclerView);
            AdapterRView_.InterfaceClick_ = InterfaceClick_;

            float VENDOR_IMG_SIZE = Common.getXMLDimen(R.dimen.img_rview_topup_artificial);
            float VENDOR_IMG_MARGIN = Common.getXMLDimen(R.dimen.paymentmarginartificial);
            // Common.getGridLayoutSpanCount derives the column count from the item image size and
            // margin dimensions. Items then flow into rows vertically.
            int itemCounts_horizontal = Common.getGridLayoutSpanCount(Activity_, 1, VENDOR_IMG_SIZE,
                    VENDOR_IMG_MARGIN);

            GridLayoutManager GridLayoutManager_;
            GridLayoutManager_ = new GridLayoutManager(
                    Activity_, itemCounts_horizontal, GridLayoutManager.VERTICAL, false);
            RecyclerView.setLayoutManager(GridLayoutManager_);
            RecyclerView.setAdapter(AdapterRView_);
            // Each parsed item is tagged with Common.fr_typePayment before it is appended, so list
            // positions follow the response order.
            BoilerplatePaymu_ = ParseJson.doLoavPaymu(api_response);
            for (int i = 0; i < BoilerplatePaymu_.getBoilerplateItemRView_().length; i++) {
                BoilerplateItemRView BoilerplateItemRView =
                        BoilerplatePaymu_.getBoilerplateItemRView_()[i];
                BoilerplateItemRView.setType(Common.fr_typePayment);
                List_.add(BoilerplatePaymu_.getBoilerplateItemRView_()[i]);
            }
            AdapterRView_.notifyDataSetChanged();

        } catch (Exception e) {
            Activity_.onBackPressed();
        }
    }

    public void onBackPressed() {
    }

    /**
     * Posting onBackPressed to the UI thread lets it be called from billing callbacks or other
     * background callbacks.
     */
    public void closeButton() {
        Activity_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity_.onBackPressed();
            }
        });
    }

    /**
     * b1 shows the single-channel view and hides the frame, and b2 does the reverse. If both are
     * true, b2 wins because it runs last. If neither is true, nothing changes.
     */
    private void showPayment(boolean b1, boolean b2) {
        try {
            View choose_payment_channel_frame =
                    Activity_.findViewById(R.id.choose_payment_channel_frame);
            View choose_payment_channel_single =
                    Activity_.findViewById(R.id.choose_payment_channel_single);
            if (b1) {
                choose_payment_channel_single.setVisibility(View.VISIBLE);
                choose_payment_channel_frame.setVisibility(View.GONE);
            }
            if (b2) {
                choose_payment_channel_frame.setVisibility(View.VISIBLE);
                choose_payment_channel_single.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public static PaymuActivityController init() {
        return new PaymuActivityController();
    }

    public static Common getCommon() {
        return Common.getInstance();
    }

    public void onDestroy() {
    }

    public void onResume() {
    }
}
