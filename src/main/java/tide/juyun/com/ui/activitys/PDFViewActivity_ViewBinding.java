/*
 * Binds PDFViewActivity's PDF viewer, title text, and back and share containers from the given
 * view tree into the activity's fields. Each lookup throws if the view is missing or of the wrong
 * type. unbind clears those fields and works only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import calberia.app.xmx.R;

public class PDFViewActivity_ViewBinding implements Unbinder {
    private PDFViewActivity target;

    public PDFViewActivity_ViewBinding(PDFViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PDFViewActivity_ViewBinding(PDFViewActivity target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.tv_pdfname = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tv_pdfname'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PDFViewActivity target = this.target;
        // Clearing this.target first makes any repeat call throw instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
        target.tv_pdfname = null;
        target.rl_back = null;
        target.rl_share = null;
    }
}
