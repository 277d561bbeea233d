/*
 * Gives typed access to the views of the activity_main layout, so callers read fields instead of
 * looking up each view by id. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds each required child under that root by resource id, casts it to its
 * widget type and builds the binding only when every one is found. If one is missing, bind throws
 * an exception that names its resource. Fields are final, so a binding never changes after it is
 * built.
 */
package droid.dheeraj.dimscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import droid.dheeraj.dimscreen.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root view passed to bind, returned by getRoot; main refers to this same object.
     */
    private final ConstraintLayout rootView;

    public final AdView adView;
    public final Slider alphaSlider;
    public final CardView card;
    public final SwitchMaterial enableSwitch;
    /**
     * Not looked up as a child: bind sets it to the root view itself.
     */
    public final ConstraintLayout main;
    public final RadioGroup radioGroup;
    public final ImageView setting;
    public final Slider sliderBlue;
    public final Slider sliderGreen;
    public final LinearLayout sliderLayoutBlue;
    public final LinearLayout sliderLayoutGreen;
    public final LinearLayout sliderLayoutRed;
    public final Slider sliderRed;
    public final MaterialRadioButton switch1;
    public final MaterialRadioButton switch2;
    public final MaterialRadioButton switch3;
    public final TextView title;

    /**
     * Private, so bind is the only way to build an instance; every child field it receives has
     * passed a non-null check.
     */
    private ActivityMainBinding(ConstraintLayout rootView, AdView adView, Slider alphaSlider,
            CardView card, SwitchMaterial enableSwitch, ConstraintLayout main,
            RadioGroup radioGroup, ImageView setting, Slider sliderBlue, Slider sliderGreen,
            LinearLayout sliderLayoutBlue, LinearLayout sliderLayoutGreen,
            LinearLayout sliderLayoutRed, Slider sliderRed, MaterialRadioButton switch1,
            MaterialRadioButton switch2, MaterialRadioButton switch3, TextView title) {
        this.rootView = rootView;
        this.adView = adView;
        this.alphaSlider = alphaSlider;
        this.card = card;
        this.enableSwitch = enableSwitch;
        this.main = main;
        this.radioGroup = radioGroup;
        this.setting = setting;
        this.sliderBlue = sliderBlue;
        this.sliderGreen = sliderGreen;
        this.sliderLayoutBlue = sliderLayoutBlue;
        this.sliderLayoutGreen = sliderLayoutGreen;
        this.sliderLayoutRed = sliderLayoutRed;
        this.sliderRed = sliderRed;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place the returned root in a
     * window or view group itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching so that the returned view is the layout's own
        // root and not the parent. The parent, when given, still supplies the layout params.
        // Attaching is then done by addView, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with an exception rather than returning null, so a non-null result always has all
     * views present.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
            // id is set before each lookup so that, on failure, it still holds the id that was not
            // found. When several views are missing, the first one in this order is the one
            // reported.
            id = R.id.adView;
            // The search covers the views beneath rootView. A view with this id but of another
            // class makes the cast throw ClassCastException.
            AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.alpha_slider;
            Slider alphaSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (alphaSlider == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.enable_switch;
            SwitchMaterial enableSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            // The layout's root is the main view, so the root is cast directly instead of being
            // searched for; a root of another type throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.slider_blue;
            Slider sliderBlue = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (sliderBlue == null) {
                break missingId;
            }

            id = R.id.slider_green;
            Slider sliderGreen = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (sliderGreen == null) {
                break missingId;
            }

            id = R.id.slider_layout_blue;
            LinearLayout sliderLayoutBlue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sliderLayoutBlue == null) {
                break missingId;
            }

            id = R.id.slider_layout_green;
            LinearLayout sliderLayoutGreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sliderLayoutGreen == null) {
                break missingId;
            }

            id = R.id.slider_layout_red;
            LinearLayout sliderLayoutRed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sliderLayoutRed == null) {
                break missingId;
            }

            id = R.id.slider_red;
            Slider sliderRed = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (sliderRed == null) {
                break missingId;
            }

            id = R.id.switch_1;
            MaterialRadioButton switch1 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.switch_2;
            MaterialRadioButton switch2 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (switch2 == null) {
                break missingId;
            }

            id = R.id.switch_3;
            MaterialRadioButton switch3 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (switch3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the same root is passed both as the root
            // view and as main.
            return new ActivityMainBinding((ConstraintLayout) rootView, adView, alphaSlider, card,
                    enableSwitch, main, radioGroup, setting, sliderBlue, sliderGreen,
                    sliderLayoutBlue, sliderLayoutGreen, sliderLayoutRed, sliderRed, switch1,
                    switch2, switch3, title);
        }
        // getResourceName turns the numeric id into its readable "package:type/name" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
