/*
 * On click, marks tab1 as selected with white text and the grad_shape background, and resets the
 * other four to gnt_black on grad_shape2. The clicked view is not consulted, so the tab that
 * counts as selected is whichever view the caller passed first.
 */
package app.qualaria.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MelneTra.R;

// 定义一个名为WicketTabSelector的类，实现View.OnClickListener接口
public class TabFourSelector implements View.OnClickListener {

    // 宿主对象，LiveLineFragment类的实例
    public final HintDialogHost host;

    // 五个TextView组件
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final TextView tab5;

    // 构造函数，接受LiveLineFragment对象和五个TextView对象作为参数
    public TabFourSelector(HintDialogHost hintDialogHost, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The host is kept only for its context field, which the click reads to resolve the text
        // colours.
        this.host = hintDialogHost;
        this.tab1 = textView;
        this.tab2 = textView2;
        this.tab3 = textView3;
        this.tab4 = textView4;
        this.tab5 = textView5;
    }

    // 重写onClick()方法，在其中设置不同TextView的属性
    @Override
    public void onClick(View view) {

        // 第一个TextView
        this.tab1.setTextColor(ContextCompat.getColor(this.host.context, R.color.white));
        this.tab1.setBackgroundResource(R.drawable.grad_shape);

        // 第二个TextView
        this.tab2.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab2.setBackgroundResource(R.drawable.grad_shape2);

        // 第三个TextView
        this.tab3.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab3.setBackgroundResource(R.drawable.grad_shape2);

        // 第四个TextView
        this.tab4.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        this.tab4.setBackgroundResource(R.drawable.grad_shape2);

        // 第五个TextView
        this.tab5.setTextColor(ContextCompat.getColor(this.host.context, R.color.gnt_black));
        // Every click applies the same five styles, so tapping again while this tab is already
        // selected changes nothing.
        this.tab5.setBackgroundResource(R.drawable.grad_shape2);
    }
}
