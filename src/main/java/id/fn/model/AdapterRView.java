/*
 * RecyclerView adapter that draws a list of BoilerplateItemRView entries in six row styles, chosen
 * by each item's getType() value as matched against type constants on the Common singleton.
 * onCreateViewHolder picks a layout and stores that row's views in the holder. Three of the styles
 * have two layout variants, chosen by getCommon().isF_landscape_only(). onBindViewHolder goes
 * through onBindViewHolder_process to one bind method per type, which fills text, loads images
 * from cached files or through LibGlide_, and greys images with one shared saturation-zero filter.
 * Taps go to the replaceable InterfaceClick_ and InterfaceClick_addon_ callbacks, together with
 * the position captured at bind time.
 */
package id.fn.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.library.LibGlide;

import java.io.File;
import java.util.List;

public class AdapterRView extends RecyclerView.Adapter<ViewHolderRView> {

    /**
     * No-op by default; callers replace it to receive taps on the three add-on slot images of a
     * fr_typePaymentBT row, as (row position, slot index 0, 1 or 2).
     */
    public InterfaceClick_addon InterfaceClick_addon_ = new InterfaceClick_addon() {
        @Override
        public void onClick(int position, int position_) {

        }
    };

    private String type="";
    /**
     * Holds whichever item was bound last; every bind method overwrites it, so it does not
     * identify the item of any particular holder.
     */
    BoilerplateItemRView BoilerplateItemRView_;
    /**
     * The caller's list is kept by reference, and getItemCount and every bind read it directly, so
     * the caller's changes reach the screen only after a RecyclerView notify call.
     */
    private List<BoilerplateItemRView> List_;
    /**
     * No-op by default, so taps that come before a caller assigns a listener do nothing; it
     * receives the adapter position of the tapped row.
     */
    public InterfaceClick InterfaceClick_ = new InterfaceClick() {
        @Override
        public void onClick(int position) {

        }
    };;
    /**
     * Created lazily by getColorMatrixColorFilter and then shared by every greyed image.
     */
    ColorMatrix ColorMatrix_;
    ColorMatrixColorFilter ColorMatrixColorFilter_;
    LibGlide LibGlide_ = new LibGlide();
    protected Context Context_;
    protected Activity Activity_;


    /**
     * Stores the list and both contexts; Activity_ is used later to resolve cached image paths and
     * Resources for backgrounds.
     */
    public AdapterRView(Activity activity, Context context, List<BoilerplateItemRView> List_, RecyclerView recyclerView) {
        this.List_ = List_;
        this.Context_ = context;
        this.Activity_ = activity;
    }

    public static Common getCommon()  {
        return Common.getInstance();
    }

    /**
     * Reports each item's getType() as RecyclerView's view type, so rows of the same type share
     * recycled holders; any exception, such as an out-of-range position or a null item, yields 0.
     */
    public int getItemViewType(int position) {

    	try {
    		return List_.get(position).getType();
        }catch(Exception e) {
        	
    	}
    	
    return 0;
    }
    
    
    @Override
    public ViewHolderRView onCreateViewHolder(ViewGroup parent, int view_type) {

        View view = null;
        // Fallback layout: a view type that matches none of the checks below inflates this blank
        // row with no views wired, and onBindViewHolder_process then binds nothing for it.
        int itemview = R.layout.item_rview_blank;
        int itemviewbt = R.layout.item_rviewbt_topup;
        int itemviewbtp = R.layout.item_rviewbt_topupp;
        int itemviewclaimitem = R.layout.item_rvclaimitem;
        int itemclaimbutton = R.layout.item_rvclaimbutton;
        int itemclaimbuttonp = R.layout.item_rvclaimbuttonp;
        int itemaddon = R.layout.item_rvaddon;
        int rvrechargepack = R.layout.item_rvrechargepack;
        int rvrechargepack_p = R.layout.item_rvrechargepackp;

        if(view_type == getCommon().fr_typePayment) {
            itemview = R.layout.item_rview_topup;
        }
        // For this type and two others below, isF_landscape_only() true picks the first layout,
        // and false picks the variant whose name ends in p.
        if(view_type == getCommon().fr_typePaymentBT) {
            if(getCommon().isF_landscape_only()) {
                itemview = itemviewbt;
            }else {
                itemview = itemviewbtp;
            }
        }

        if(view_type == getCommon().fr_typervclaimitem) {
            itemview = itemviewclaimitem;
        }

        if(view_type == getCommon().fr_typervclaimbutton) {
            if(getCommon().isF_landscape_only()) {
                itemview = itemclaimbutton;
            }else {
                itemview = itemclaimbuttonp;
            }
        }

        if(view_type == getCommon().fr_typervaddon) {
            itemview = itemaddon;
        }

        if(view_type == getCommon().fr_typervrechargepack) {
            if(getCommon().isF_landscape_only()) {
                itemview = rvrechargepack;
            }else {
                itemview = rvrechargepack_p;
            }
        }

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own LayoutParams apply.
        view = LayoutInflater.from(parent.getContext()).inflate(itemview, parent, false);

        ViewHolderRView ViewHolderRView_ = new ViewHolderRView(view);

        // Second pass wires the inflated views into the holder for each type; the matching bind
        // method reads exactly these getters, so a slot not set here would be null when bound.
        if(view_type == getCommon().fr_typePayment) {
            ImageView ImageView_ = view.findViewById(R.id.ImageView);
            ViewHolderRView_.setImageView_typePayment(ImageView_);
            ViewHolderRView_.setViewClick_(view.findViewById(R.id.ImageView));
        }

        // The same R.id.btn view serves as both click target and text view, and the bind method
        // also paints its background.
        if(view_type == getCommon().fr_typervclaimbutton) {
            ViewHolderRView_.setViewClick_(view.findViewById(R.id.btn));
            ViewHolderRView_.setTextView_(view.findViewById(R.id.btn));
        }
        if(view_type == getCommon().fr_typervaddon) {
            ImageView imgitem = view.findViewById(R.id.imgitem);
            ViewHolderRView_.setImageView_typePayment(imgitem);
            ViewHolderRView_.setViewClick_(view.findViewById(R.id.btn));
            ViewHolderRView_.setTextView_(view.findViewById(R.id.name));
            // View_bg is assigned directly; the add-on bind draws the cached background image onto
            // it.
            ViewHolderRView_.View_bg = view.findViewById(R.id.bgimgitem);
        }

        if(view_type == getCommon().fr_typervclaimitem) {
            ImageView imgitem = view.findViewById(R.id.imgitem);

            ViewHolderRView_.setImageView_typePayment(imgitem);
            // Taps are taken on imgclick, while the icon and the background image sit in imgitem
            // and img.
            ViewHolderRView_.setViewClick_(view.findViewById(R.id.imgclick));
            ViewHolderRView_.setTextView_(view.findViewById(R.id.name));
            ViewHolderRView_.setTextView_amount(view.findViewById(R.id.amount));
            ViewHolderRView_.setImageView_bg(view.findViewById(R.id.img));
        }

        // Richest row: main icon, purchase button image, three add-on slots plus a separator
        // image, button text, purchase text, a background view and a separate click area.
        if(view_type == getCommon().fr_typePaymentBT) {

            ImageView ImageView_ = view.findViewById(R.id.ImageView);
            ViewHolderRView_.setImageView_typePayment(ImageView_);


            ImageView img1 = view.findViewById(R.id.img1);
            ImageView img2 = view.findViewById(R.id.img2);
            ImageView img3 = view.findViewById(R.id.img3);
            ImageView imgplus = view.findViewById(R.id.imgplus);
            TextView buttontext = view.findViewById(R.id.buttontext);
            TextView textpurchase = view.findViewById(R.id.textpurchase);
            ImageView imgbtpurchase = view.findViewById(R.id.imgbtpurchase);
            ViewHolderRView_.imgbtpurchase = imgbtpurchase;
            ViewHolderRView_.setImageView_1(img1);
            ViewHolderRView_.setImageView_2(img2);
            ViewHolderRView_.setImageView_3(img3);
            ViewHolderRView_.setImageView_plus(imgplus);
            ViewHolderRView_.setTextView_button(buttontext);
            ViewHolderRView_.setTextView_(textpurchase);




            View contentbg = view.findViewById(R.id.contentbg);
            ViewHolderRView_.View_bg =  contentbg;

            View v  = view.findViewById(R.id.viewclick);
            ViewHolderRView_.setViewClick_(v);


        }

        // The recharge pack row reuses the generic slots: ImageView_1 holds the background,
        // ImageView_2 the button image and ImageView_ the item icon, and the bind method reads
        // them under these same names.
        if(view_type == getCommon().fr_typervrechargepack) {

            View buttonclick = view.findViewById(R.id.buttonclick);
            ViewHolderRView_.setViewClick_(buttonclick);
            ImageView bgimg = view.findViewById(R.id.bgimg);
            ViewHolderRView_.setImageView_1(bgimg);
            ImageView buttonimg = view.findViewById(R.id.buttonimg);
            ViewHolderRView_.setImageView_2(buttonimg);
            ImageView imgitem = view.findViewById(R.id.imgitem);
            ViewHolderRView_.setImageView_(imgitem);
            TextView description = view.findViewById(R.id.description);
            ViewHolderRView_.setTextView_(description);
            TextView amount = view.findViewById(R.id.amount);
            ViewHolderRView_.setTextView_amount(amount);



        }

        return ViewHolderRView_;
    }

    @Override
    public void onBindViewHolder(ViewHolderRView holder, int position) {

        // All binding is delegated so that the type dispatch lives in one place.
        onBindViewHolder_process(holder,position);
    }
    /**
     * Builds a greyscale filter (saturation 0) on the first call and returns that same instance
     * afterwards, so binding does not allocate a new filter each time.
     */
    public ColorMatrixColorFilter getColorMatrixColorFilter() {
        if(ColorMatrix_==null) {
            ColorMatrix_ = new ColorMatrix();
            ColorMatrix_.setSaturation(0);
        }

        if(ColorMatrixColorFilter_==null) {
            ColorMatrixColorFilter_=  new ColorMatrixColorFilter(ColorMatrix_);
        }

        return ColorMatrixColorFilter_;
    }

    /**
     * Binds a reward cell whose look depends on claimable and isclaimed; e.g. claimable=true,
     * isclaimed=true shows imgbglistrewardhover in full colour, while claimable=false shows
     * imgbglistreward greyed.
     */
    public  void onBindViewHolder_fr_typervclaimitem(ViewHolderRView holder, final int position) {

        final BoilerplateItemRView BoilerplateItemRView_ = List_.get(position);
        this.BoilerplateItemRView_ = BoilerplateItemRView_;
        String file = BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgroot );
        getCacheFile(file,holder.getImageView_typePayment());
        holder.getTextView_().setText(BoilerplateItemRView_.getName());
        holder.getTextView_amount().setText(BoilerplateItemRView_.reward_value);
        // Both flags are copied when the listener is created, so a later change to the item takes
        // effect only after the row is bound again; a tap reaches InterfaceClick_ only when the
        // item is claimable and not yet claimed.
        holder.getViewClick_().setOnClickListener(new View.OnClickListener() {
            final boolean isClaimable = BoilerplateItemRView_.claimable;
            final boolean isClaimed = BoilerplateItemRView_.isclaimed;
            @Override
            public void onClick(View v) {

                if(!isClaimable) {
                    return;
                }
                if(isClaimed) {
                    return;
                }
                InterfaceClick_.onClick(position);

            }
        });

        // Only the claimable-and-claimed case uses the hover background; the other two cases use
        // imgbglistreward.
        if(!BoilerplateItemRView_.claimable) {
            getCacheFile(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgbglistreward ),holder.getImageView_bg());
        }else {
            if(BoilerplateItemRView_.isclaimed) {
                getCacheFile(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgbglistrewardhover ),holder.getImageView_bg());
            }else {
                getCacheFile(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgbglistreward ),holder.getImageView_bg());
            }
        }

        // The filter is cleared explicitly in the claimable case because a recycled holder may
        // still carry the grey filter from an earlier item.
        if(BoilerplateItemRView_.claimable) {
            holder.getImageView_typePayment().setColorFilter(null);
            holder.getImageView_bg().setColorFilter(null);
        }else {
            holder.getImageView_typePayment().setColorFilter(getColorMatrixColorFilter());
            holder.getImageView_bg().setColorFilter(getColorMatrixColorFilter());
        }

    }

    /**
     * Binds an add-on cell: the cached imgbgaddonitem becomes the background of View_bg, imgroot
     * becomes the icon, and every tap on the button forwards the position with no state check.
     */
    public  void onBindViewHolder_fr_typervaddon(ViewHolderRView holder, final int position) {
        final BoilerplateItemRView BoilerplateItemRView_ = List_.get(position);
        this.BoilerplateItemRView_ = BoilerplateItemRView_;
        getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgbgaddonitem ),holder.View_bg,Activity_);
        getCacheFile(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgroot),holder.getImageView_typePayment());
        holder.getTextView_().setText(BoilerplateItemRView_.getName());


        holder.getViewClick_().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                InterfaceClick_.onClick(position);

            }
        });
    }

    public  void onBindViewHolder_fr_typervclaimbutton(ViewHolderRView holder, final int position) {

        Common.log(" onBindViewHolder_fr_typervclaimbutton  getName "+position+" "+List_.get(position).getName());

        BoilerplateItemRView_ = List_.get(position);

        // TextUtils.isEmpty treats both null and "" as not highlighted, which selects
        // imgsectionbtn; any other value selects imgsectionbtnhover, drawn as the background of
        // the button's text view.
        if(TextUtils.isEmpty(List_.get(position).getIshighlighted())) {
            getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgsectionbtn ),holder.getTextView_(),Activity_);
        }else {
            getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgsectionbtnhover ),holder.getTextView_(),Activity_);
        }

        holder.getTextView_().setText(List_.get(position).getName());

        holder.getViewClick_().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                InterfaceClick_.onClick(position);

            }
        });
    }

    /**
     * Decodes the image at path file and shows it in imageView. It returns null when the file does
     * not exist or BitmapFactory cannot decode it, and in both cases the view keeps its current
     * image, which on a recycled row is the previous item's. file must not be null, since new
     * File(null) throws.
     */
    public Bitmap getCacheFile(String file,ImageView imageView) {
        File imgFile = new  File(file);
        if(!imgFile.exists()){
            return null;
        }

        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.toString());

        if(myBitmap!=null) {
            imageView.setImageBitmap(myBitmap);
        }
        return myBitmap;
    }

    /**
     * Works like getCacheFile but sets the bitmap as the view's background, wrapped in a
     * BitmapDrawable built with the activity's Resources so it is scaled for screen density; the
     * Activity_ parameter shadows the field of the same name.
     */
    public Bitmap getCacheFileforView(String file,View view,Activity Activity_) {
        File imgFile = new  File(file);
        if(!imgFile.exists()){
            return null;
        }

        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.toString());
        if(myBitmap!=null) {
            BitmapDrawable ob = new BitmapDrawable(Activity_.getResources(), myBitmap);
            view.setBackground(ob);
        }
        return myBitmap;
    }

    /**
     * The whole body runs inside a catch-all, so any exception, for example a null is_purchase,
     * stops binding at that step and leaves the rest of the row as it was.
     */
    public void onBindViewHolder_fr_typePaymentBT(ViewHolderRView holder, final int position) {
        try {

            BoilerplateItemRView_ = List_.get( position);
            holder.getTextView_().setText(BoilerplateItemRView_.getStraddon());
            getCacheFile(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.imgbtnpurchase),holder.imgbtpurchase);


            // Only the exact string "1" counts as purchased; this flag also gates every click
            // listener set below.
            boolean is_purchase = BoilerplateItemRView_.is_purchase.equals("1") ? true : false;

            if(is_purchase) {
                holder.imgbtpurchase.setColorFilter(null);
            }else {
                holder.imgbtpurchase.setColorFilter(getColorMatrixColorFilter());
            }

            getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.imgbglistitem),holder.View_bg,Activity_);
            getCacheFile(BoilerplateItemRView_.getcachefile(Activity_,BoilerplateItemRView_.imgroot ),holder.getImageView_typePayment());


            // Slot frames are set as View backgrounds, while slot contents further down are set as
            // image bitmaps, so both layers show at once.
            getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.imgbglistplus),holder.getImageView_1(),Activity_);
            getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.imgbglistplus),holder.getImageView_2(),Activity_);
            getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.imgbglistplus),holder.getImageView_3(),Activity_);
            getCacheFileforView(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.imgbgseparateaddon),holder.getImageView_plus(),Activity_);


            // addon_limit decides how many slots show. Example: 2 shows slots 1 and 2 plus the
            // separator, and slot 3 is INVISIBLE so its space is kept. 0 hides all four, as
            // INVISIBLE when isF_landscape_only() is true and as GONE otherwise. Any value other
            // than 0, 1 or 2, negatives included, shows all three slots.
            if(BoilerplateItemRView_.addon_limit==0) {
                if (getCommon().isF_landscape_only()) {
                    holder.getImageView_1().setVisibility(View.INVISIBLE);
                    holder.getImageView_2().setVisibility(View.INVISIBLE);
                    holder.getImageView_3().setVisibility(View.INVISIBLE);
                    holder.getImageView_plus().setVisibility(View.INVISIBLE);
                } else {
                    holder.getImageView_1().setVisibility(View.GONE);
                    holder.getImageView_2().setVisibility(View.GONE);
                    holder.getImageView_3().setVisibility(View.GONE);
                    holder.getImageView_plus().setVisibility(View.GONE);
                }
            }else if(BoilerplateItemRView_.addon_limit==1) {
                holder.getImageView_1().setVisibility(View.VISIBLE);
                holder.getImageView_2().setVisibility(View.INVISIBLE);
                holder.getImageView_3().setVisibility(View.INVISIBLE);
                holder.getImageView_plus().setVisibility(View.VISIBLE);
            }
            else if(BoilerplateItemRView_.addon_limit==2) {
                holder.getImageView_1().setVisibility(View.VISIBLE);
                holder.getImageView_2().setVisibility(View.VISIBLE);
                holder.getImageView_3().setVisibility(View.INVISIBLE);
                holder.getImageView_plus().setVisibility(View.VISIBLE);
            }else {
                holder.getImageView_1().setVisibility(View.VISIBLE);
                holder.getImageView_2().setVisibility(View.VISIBLE);
                holder.getImageView_3().setVisibility(View.VISIBLE);
                holder.getImageView_plus().setVisibility(View.VISIBLE);
            }


            holder.getTextView_button().setText(BoilerplateItemRView_.buttonname);

            // An empty name clears the slot's bitmap, so a recycled holder does not keep the
            // previous item's image.
            if(TextUtils.isEmpty(BoilerplateItemRView_.img1)) {
                holder.getImageView_1().setImageBitmap(null);
            }else {
                getCacheFile(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.img1), holder.getImageView_1());
            }

            if(TextUtils.isEmpty(BoilerplateItemRView_.img2)) {
                holder.getImageView_2().setImageBitmap(null);
            }else {
                getCacheFile(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.img2), holder.getImageView_2());
            }

            if(TextUtils.isEmpty(BoilerplateItemRView_.img3)) {
                holder.getImageView_3().setImageBitmap(null);
            }else {
                getCacheFile(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.img3), holder.getImageView_3());
            }



            // The slot listeners pass indexes 0, 1 and 2 to InterfaceClick_addon_; like the main
            // click area, they ignore taps while the item is not purchased.
            holder.getImageView_1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!is_purchase) {
                        return;
                    }

                    InterfaceClick_addon_.onClick(position, 0);
                }
            });

            holder.getImageView_2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!is_purchase) {
                        return;
                    }
                    InterfaceClick_addon_.onClick(position, 1);
                }
            });

            holder.getImageView_3().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!is_purchase) {
                        return;
                    }
                    InterfaceClick_addon_.onClick(position, 2);
                }
            });

            holder.getViewClick_().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!is_purchase) {
                        return;
                    }
                    InterfaceClick_.onClick(position);
                }
            });

        }catch(Exception e) {

        }
    }

    /**
     * Loads the item's icon URL into the icon view through LibGlide_ and forwards taps on that
     * same image to InterfaceClick_; a catch-all swallows any exception.
     */
    public void onBindViewHolder_payment(ViewHolderRView holder, final int position) {
        try {

            BoilerplateItemRView_ = List_.get( position);
            LibGlide_.setImage(
                    BoilerplateItemRView_.getIcon_url(),
                    Activity_,
                    holder.getImageView_typePayment());

            holder.getViewClick_().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    InterfaceClick_.onClick(position);
                }
            });
        }catch(Exception e) {

        }
    }

    /**
     * Binds a recharge pack: icon, background and button images come from cached files, buttonname
     * goes into the amount text and description into the main text. is_claim and is_purchase must
     * be non-null, since equals is called on them here with no catch.
     */
    public void onBindViewHolder_fr_typervrechargepack(ViewHolderRView holder, final int position) {

        BoilerplateItemRView_ = List_.get(position);




        holder.getViewClick_().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                InterfaceClick_.onClick(position);

            }
        });

        getCacheFile(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.imgroot), holder.getImageView_());
        getCacheFile(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.background_image), holder.getImageView_1());
        getCacheFile(BoilerplateItemRView_.getcachefile(Activity_, BoilerplateItemRView_.btn_bg), holder.getImageView_2());


        holder.getTextView_amount().setText(BoilerplateItemRView_.buttonname);
        holder.getTextView_().setText(BoilerplateItemRView_.description);

        // The button image shows in full colour only for is_claim "0" with is_purchase "1", or
        // is_claim "1" with is_purchase "0"; both "1", both "0" or any other value greys it.
        if(BoilerplateItemRView_.is_claim.equals("0") && BoilerplateItemRView_.is_purchase.equals("1")) {
            holder.getImageView_2().setColorFilter(null);
        }else if(BoilerplateItemRView_.is_claim.equals("1") && BoilerplateItemRView_.is_purchase.equals("0")){
            holder.getImageView_2().setColorFilter(null);
        }else {
            holder.getImageView_2().setColorFilter(getColorMatrixColorFilter());
        }


    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it matches what is shown only while the
        // caller's list changes are followed by a notify call.
        return List_.size();
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Reads the item's type again and calls the matching bind method; a type that matches none of
     * the six constants leaves the holder unbound.
     */
    public void onBindViewHolder_process(ViewHolderRView holder, int position) {
        int type = List_.get(position).getType();

        if(type == getCommon().fr_typePaymentBT) {
            onBindViewHolder_fr_typePaymentBT( holder,position);
        }else
        if(type == getCommon().fr_typervrechargepack) {
            onBindViewHolder_fr_typervrechargepack( holder,position);
        }else
        if(type == getCommon().fr_typervclaimitem) {
            onBindViewHolder_fr_typervclaimitem( holder,position);
        }else
        if(type == getCommon().fr_typervaddon) {
            onBindViewHolder_fr_typervaddon( holder,position);
        }else
        if(type == getCommon().fr_typervclaimbutton) {
            onBindViewHolder_fr_typervclaimbutton( holder,position);
        }else
        if(type == getCommon().fr_typePayment) {
            onBindViewHolder_payment( holder,position);
        }

    }


}
