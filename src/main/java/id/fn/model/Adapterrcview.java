/*
 * RecyclerView adapter for a list of BoilerplateItemRView entries that renders only the
 * fr_typePayment style. Those rows inflate the top-up layout and show the item's icon, loaded
 * through LibGlide_, and a tap on the icon passes the position to InterfaceClick_. Rows of any
 * other type get the blank layout and are left unbound.
 */
package id.fn.model;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.library.LibGlide;

import java.util.List;

public class Adapterrcview extends RecyclerView.Adapter<ViewHolderRView> {

    private String type="";
    private List<BoilerplateItemRView> List_;
    BoilerplateItemRView BoilerplateItemRView_;
    /**
     * No-op until a caller assigns a listener.
     */
    public InterfaceClick InterfaceClick_ = new InterfaceClick() {
        @Override
        public void onClick(int position) {

        }
    };;
    LibGlide LibGlide_ = new LibGlide();
    protected Context Context_;
    protected Activity Activity_;

    public Adapterrcview(Activity activity, Context context, List<BoilerplateItemRView> List_, RecyclerView recyclerView) {
        this.List_ = List_;
        this.Context_ = context;
        this.Activity_ = activity;
    }

    /**
     * Any view type other than fr_typePayment inflates the blank layout with no views wired into
     * the holder.
     */
    public ViewHolderRView onCreateViewHolder(ViewGroup parent, int view_type) {

        View view = null;
        int itemview = R.layout.item_rview_blank;
        if(view_type == getCommon().fr_typePayment) {
            itemview = R.layout.item_rview_topup;
        }
        view = LayoutInflater.from(parent.getContext()).inflate(itemview, parent, false);
        ViewHolderRView ViewHolderRView_ = new ViewHolderRView(view);

        if(view_type == getCommon().fr_typePayment) {
            ImageView ImageView_ = view.findViewById(R.id.ImageView);
            ViewHolderRView_.setImageView_typePayment(ImageView_);
            ViewHolderRView_.setViewClick_(view.findViewById(R.id.ImageView));
        }

        return ViewHolderRView_;
    }

    public static Common getCommon()  {
        return Common.getInstance();
    }

    /**
     * An exception during the lookup, such as an out-of-range position, returns 0.
     */
    @Override
    public int getItemViewType(int position) {

    	try {
    		return List_.get(position).getType();
        }catch(Exception e) {

    	}

    return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolderRView holder, int position) {

        onBindViewHolder_fr_typePayment(holder, position);

    }



    /**
     * Checks the item's type again, so non-payment rows are skipped; any exception inside the bind
     * is swallowed and can leave the holder partly bound.
     */
    public void onBindViewHolder_fr_typePayment(ViewHolderRView holder, final int position) {
        int type = List_.get(position).getType();
        if(type == getCommon().fr_typePayment) {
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
    }

    @Override
    public int getItemCount() {
        return List_.size();
    }

    public void setType(String type) {
        this.type = type;
    }


}
