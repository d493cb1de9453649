/*
 * Holds references to the widgets of one RecyclerView row so an adapter can reach them without
 * searching the view tree again. The constructor only passes the row view to the base class, so
 * each private widget stays null until its setter stores it; the two public fields are read and
 * written directly. Several accessor pairs share one field, so a widget stored under one name is
 * returned under the other.
 */
package id.fn.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderRView extends RecyclerView.ViewHolder {
    private ImageView ImageView_;
    private View ViewClick_;
    private TextView TextView_;
    private TextView TextView_2;
    private ImageView ImageView_plus;
    private ImageView ImageView_1;
    private ImageView ImageView_2;
    private ImageView ImageView_3;
    public ImageView imgbtpurchase;
    public View View_bg;

    /**
     * Callers must run the setters after construction, normally with views found inside v, or the
     * getters return null.
     */
    public ViewHolderRView(View v) {
        super(v);
    }

    public ImageView getImageView_typePayment() {
        return ImageView_;
    }

    /**
     * Shares ImageView_ with setImageView_, so either call replaces the image that both getters
     * return.
     */
    public void setImageView_typePayment(ImageView ImageView_) {
        this.ImageView_ = ImageView_;
    }

    public View getViewClick_() {
        return ViewClick_;
    }

    public void setViewClick_(View viewClick_) {
        ViewClick_ = viewClick_;
    }

    public ImageView getImageView_() {
        return ImageView_;
    }

    public void setImageView_(ImageView imageView_) {
        ImageView_ = imageView_;
    }

    public TextView getTextView_() {
        return TextView_;
    }

    public void setTextView_(TextView textView_) {
        TextView_ = textView_;
    }

    public TextView getTextView_button() {
        return TextView_2;
    }

    /**
     * Writes the same field as setTextView_amount, so whichever of the two runs last wins.
     */
    public void setTextView_button(TextView textView_) {
        TextView_2 = textView_;
    }

    public ImageView getImageView_bg() {
        return ImageView_plus;
    }

    /**
     * Stores into ImageView_plus, the field that getImageView_plus also reads.
     */
    public void setImageView_bg(ImageView imageView_) {
        ImageView_plus = imageView_;
    }

    public TextView getTextView_amount() {
        return TextView_2;
    }

    public void setTextView_amount(TextView TextView_) {
        TextView_2 = TextView_;
    }

    public ImageView getImageView_plus() {
        return ImageView_plus;
    }

    public void setImageView_plus(ImageView imageView_) {
        ImageView_plus = imageView_;
    }

    public ImageView getImageView_3() {
        return ImageView_3;
    }

    public void setImageView_3(ImageView imageView_) {
        this.ImageView_3 = imageView_;
    }

    public ImageView getImageView_2() {
        return ImageView_2;
    }

    public void setImageView_2(ImageView imageView_) {
        this.ImageView_2 = imageView_;
    }

    public ImageView getImageView_1() {
        return ImageView_1;
    }

    public void setImageView_1(ImageView imageView_) {
        this.ImageView_1 = imageView_;
    }

    public ImageView getImageView_amount() {
        return ImageView_1;
    }

    /**
     * Writes ImageView_1, so getImageView_1 returns this view as well.
     */
    public void setImageView_amount(ImageView ImageView_) {
        ImageView_1 = ImageView_;
    }
}
