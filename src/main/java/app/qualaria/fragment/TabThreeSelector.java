/*
 * Applies tab styling on click: the first TextView passed in gets white text on grad_shape, and
 * the remaining four get gnt_black on grad_shape2. The clicked view is unused, so the highlighted
 * tab is fixed by the order of the constructor arguments.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneTra.R;

public class TabThreeSelector implements View.OnClickListener {
    public final HintDialogHost host;  // 对话框宿主 HintDialogHost 的引用
        
    public final TextView tab1;  // 第一个选项卡的 UI 元素
    public final TextView tab2;  // 第二个选项卡的 UI 元素
    public final TextView tab3;  // 第三个选项卡的 UI 元素
    public final TextView tab4;  // 第四个选项卡的 UI 元素
    public final TextView tab5;  // 第五个选项卡的 UI 元素
        
    // 构造函数，传入宿主对象以及这些 UI 元素
    public TabThreeSelector(HintDialogHost hintDialogHost, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The host is kept so its context can resolve colours when a click arrives.
        this.host = hintDialogHost;
        this.tab1 = textView;
        this.tab2 = textView2;
        this.tab3 = textView3;
        this.tab4 = textView4;
        this.tab5 = textView5;
    }
        
    // 重写 onClick 方法，实现选项卡的点击事件处理
    @Override
    public void onClick(View view) {
        // 将第一个选项卡设置为选中状态的样式
        this.tab1.setTextColor(ContextCompat.getColor(this.host.context, R.color.white));
        this.tab1.setBackgroundResource(R.drawable.grad_shape);
        // 将除了第一个选项卡以外的选项卡都设置为未选中状态的样式
        this.tab2.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab2.setBackgroundResource(R.drawable.grad_shape2);
        this.tab3.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab3.setBackgroundResource(R.drawable.grad_shape2);
        this.tab4.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab4.setBackgroundResource(R.drawable.grad_shape2);
        this.tab5.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        // Each click restores the same five styles, so the result never depends on the previous
        // selection.
        this.tab5.setBackgroundResource(R.drawable.grad_shape2);
    }
}
