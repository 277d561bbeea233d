/*
 * Wraps the layout_overlay layout, whose root FrameLayout is the only view the binding holds, with
 * no child lookups. inflate builds the tree and passes it to bind.
 */
package droid.dheeraj.dimscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import droid.dheeraj.dimscreen.R;

public final class LayoutOverlayBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LayoutOverlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the FrameLayout itself is returned; addView attaches it
        // only on request.
        View root = inflater.inflate(R.layout.layout_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOverlayBinding bind(View rootView) {
        // With no children to look up, this explicit check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new LayoutOverlayBinding((FrameLayout) rootView);
    }
}
