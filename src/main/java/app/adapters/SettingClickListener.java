/*
 * Opens the screen for a tapped settings row, chosen only by its position. Positions 0 and 1 open
 * XieYiActivity with TITLE and CONTENT extras, position 2 opens AboutToolActivity, and any other
 * position returns without starting anything. The host comes from the adapter's listener, which
 * must be a ProfileFragment.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.tracker.ProfileFragment;

import com.zalvitro.healthheartrate.setting.AboutToolActivity;
import com.ralrobex.tooscustomproject.dialog.XieYiActivity;

public class SettingClickListener implements View.OnClickListener {
    public final ProfileAdapter adapter;
    public final int position;

    /**
     * 构造方法，初始化其成员变量adapter和position
     * @param adapter 配置项适配器
     * @param position 视图位置
     */
    public SettingClickListener(ProfileAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * item的点击事件：按位置打开用户协议、隐私政策或关于页面
     */
    @Override
    public final void onClick(View view) {
        // getActivity gives null when the fragment is detached. requireActivity below then throws
        // IllegalStateException instead of starting the page.
        ProfileFragment listener = ((ProfileFragment) adapter.listener);
        Context context = listener.getActivity();
        Intent intent;
        if(position == 0){
            intent = new Intent(context, XieYiActivity.class);
            intent.putExtra("TITLE", "用户协议");
            intent.putExtra("CONTENT", "https://apps.example/agreement/user.html");
        }else if(position == 1){
            intent = new Intent(context, XieYiActivity.class);
            intent.putExtra("TITLE", "隐私政策");
            intent.putExtra("CONTENT", "https://apps.example/agreement/privacy.html");
        }else if(position == 2){
            intent = new Intent(context, AboutToolActivity.class);
        }else {
            return;
        }
        listener.requireActivity().startActivity(intent);
    }
}
