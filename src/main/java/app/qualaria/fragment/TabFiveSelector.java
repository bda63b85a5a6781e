/*
 * Restyles five tab views on click: tab1 gets white text on grad_shape, and the other four get
 * gnt_black text on grad_shape2. The clicked view is ignored, so which on-screen tab counts as
 * selected depends only on the order in which the caller passes the views.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneTra.R;

// 实现了 View.OnClickListener 接口的选项卡点击监听器
public class TabFiveSelector implements View.OnClickListener {
    // 对话框宿主的引用
    public final HintDialogHost host;
    
    // 定义五个 TextView 对象
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final TextView tab5;
    
    // 构造函数
    public TabFiveSelector(HintDialogHost hintDialogHost, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // 保存宿主对象
        this.host = hintDialogHost;
        
        // 初始化五个 TextView 对象
        this.tab1 = textView;
        // The views are held by reference, so the click restyles the caller's live widgets.
        this.tab2 = textView2;
        this.tab3 = textView3;
        this.tab4 = textView4;
        this.tab5 = textView5;
    }

    // 实现 View.OnClickListener 接口的方法
    @Override
    public void onClick(View view) {
        // 将第一个 TextView 设置为选中状态，其他 TextView 设置为未选中状态
        this.tab1.setTextColor(ContextCompat.getColor(this.host.context, R.color.white));
        // Colours are resolved from host.context on every click, so the host's context must be set
        // before the first tap.
        this.tab1.setBackgroundResource(R.drawable.grad_shape);
        this.tab2.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab2.setBackgroundResource(R.drawable.grad_shape2);
        this.tab3.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab3.setBackgroundResource(R.drawable.grad_shape2);
        this.tab4.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab4.setBackgroundResource(R.drawable.grad_shape2);
        this.tab5.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        // Repeated clicks reapply identical styles and leave the state unchanged.
        this.tab5.setBackgroundResource(R.drawable.grad_shape2);
    }
}
