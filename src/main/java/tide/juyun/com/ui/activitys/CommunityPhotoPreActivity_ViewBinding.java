/*
 * Attaches the single preview image view to the activity's iv_photo field, and clears it on
 * unbind.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class CommunityPhotoPreActivity_ViewBinding implements Unbinder {
    private CommunityPhotoPreActivity target;

    public CommunityPhotoPreActivity_ViewBinding(CommunityPhotoPreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommunityPhotoPreActivity_ViewBinding(CommunityPhotoPreActivity target, View source) {
        this.target = target;

        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommunityPhotoPreActivity target = this.target;
        // target is cleared first, so calling unbind twice throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_photo = null;
    }
}
