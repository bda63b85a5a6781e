/*
 * Gives tab1 the selected look and the other four tabs the unselected look whenever the attached
 * view is clicked. The view argument is ignored, so the caller's argument order decides which
 * visible tab is highlighted.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneTra.R;

// 点击时将第一个选项卡设为选中样式，其余选项卡设为未选中样式
public class TabOneSelector implements View.OnClickListener {
        
    // 所属的对话框宿主和五个选项卡控件
    public final HintDialogHost host;  // 对话框宿主
    public final TextView tab1;  // 第一个选项卡控件
    public final TextView tab2;  // 第二个选项卡控件
    public final TextView tab3;  // 第三个选项卡控件
    public final TextView tab4;  // 第四个选项卡控件
    public final TextView tab5;  // 第五个选项卡控件
        
    // 构造函数，传入宿主对象和控件对象
    public TabOneSelector(HintDialogHost hintDialogHost, TextView textView, TextView textView2, 
                    TextView textView3, TextView textView4, TextView textView5) {
        // Only references are stored. The host's context is looked up again on each click rather
        // than being captured here.
        this.host = hintDialogHost;
        this.tab1 = textView;
        this.tab2 = textView2;
        this.tab3 = textView3;
        this.tab4 = textView4;
        this.tab5 = textView5;
    }
    
    // 点击事件响应函数
    @Override
    public void onClick(View view) {
        // 第一个选项卡：白色字体，grad_shape 背景
        this.tab1.setTextColor(ContextCompat.getColor(this.host.context, R.color.white));
        // Text colour and background are set as a pair for each tab, and the order of the tabs
        // does not matter.
        this.tab1.setBackgroundResource(R.drawable.grad_shape);
            
        // 第二个选项卡：黑色字体，grad_shape2 背景
        this.tab2.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab2.setBackgroundResource(R.drawable.grad_shape2);
            
        // 第三个选项卡：黑色字体，grad_shape2 背景
        this.tab3.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab3.setBackgroundResource(R.drawable.grad_shape2);
            
        // 第四个选项卡：黑色字体，grad_shape2 背景
        this.tab4.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab4.setBackgroundResource(R.drawable.grad_shape2);
            
        // 第五个选项卡：黑色字体，grad_shape2 背景
        this.tab5.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        // A second click repeats the same styling, so the result does not depend on how many times
        // the view is clicked.
        this.tab5.setBackgroundResource(R.drawable.grad_shape2);
    }
}
