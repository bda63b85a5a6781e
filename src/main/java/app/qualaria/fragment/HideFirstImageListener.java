/*
 * Swaps two image views on click. image1 becomes GONE, which removes it from layout, and image2
 * becomes VISIBLE.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.ImageView;

public class HideFirstImageListener implements View.OnClickListener {
        // 两张图片视图组件
        public final ImageView image1;

        public final ImageView image2;

        /**
         * The host argument is accepted but not kept. Only the two image references are stored,
         * and these are the caller's live views.
         */
        public HideFirstImageListener(HintDialogHost hintDialogHost, ImageView imageView, ImageView imageView2) {
            this.image1 = imageView;
            this.image2 = imageView2;
        }

        // 处理点击事件
        @Override
        public void onClick(View view) {
            // The order of the two calls is not significant, since each touches a different view.
            this.image1.setVisibility(View.GONE);
            this.image2.setVisibility(View.VISIBLE);
        }
    }
