/*
 * A RelativeLayout whose measurement receives the width spec for both dimensions, so its children
 * are laid out in a box exactly as tall as it is wide.
 */
package mn.pigeon.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height always equals its width (square product tiles).
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The parent's height spec is ignored. For example, a tile given 300px of width is measured
     * 300px tall, whatever its layout_height says.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width is measured as usual and used for the height too
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
