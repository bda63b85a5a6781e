/*
 * On click, shows image1 and sets image2 to GONE, so only image1 occupies layout space. The
 * clicked view is ignored.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.ImageView;

public class ShowFirstImageListener implements View.OnClickListener {

        public final ImageView image1;
        public final ImageView image2;

        /**
         * The host parameter is not stored. Only the two image references are kept.
         */
        public ShowFirstImageListener(HintDialogHost hintDialogHost, ImageView imageView, ImageView imageView2) {
            this.image1 = imageView;
            this.image2 = imageView2;
        }

        @Override
        public void onClick(View view) {
            // 显示第一个图片，隐藏第二个图片
            this.image1.setVisibility(View.VISIBLE);
            this.image2.setVisibility(View.GONE);
        }
    }
