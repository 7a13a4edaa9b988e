/*
 * Binds 24 views of a JouranlMDetailsActivity's layout to the activity's fields by id and clears
 * them again in unbind. The lookups match those in JouranlDetailsActivity_ViewBinding, except that
 * there is no tv_workDate, and no click listeners are attached. Construction must follow setting
 * the content view, since any id that cannot be found, or any view of an incompatible class,
 * raises IllegalStateException and stops the remaining lookups. After unbind the binding holds no
 * target, and calling unbind again throws.
 */
package com.peltemex.zmn.presentation.ui.Jouranl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.ZQImageViewRoundOval;
import com.peltemex.zmn.R;

public class JouranlMDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. That null is the marker that rejects a second unbind.
   */
  private JouranlMDetailsActivity target;

  /**
   * Searches from the decor view, so the whole window's view tree is in scope for the lookups
   * below.
   */
  public JouranlMDetailsActivity_ViewBinding(JouranlMDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the inflated layout aborts here. Fields assigned before the failing lookup
   * keep their views, and the later ones stay unset.
   */
  public JouranlMDetailsActivity_ViewBinding(JouranlMDetailsActivity target, View source) {
    this.target = target;

    target.ly_content = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'ly_content'", LinearLayout.class);
    // img_avatarUrl must be a ZQImageViewRoundOval or a subclass of it, otherwise the type check
    // fails.
    target.img_avatarUrl = Utils.findRequiredViewAsType(source, R.id.img_avatarUrl, "field 'img_avatarUrl'", ZQImageViewRoundOval.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_user = Utils.findRequiredViewAsType(source, R.id.btn_user, "field 'btn_user'", TextView.class);
    target.btn_type = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btn_type'", TextView.class);
    // Unlike the other details binding, btn_content follows btn_type directly, because there is no
    // tv_workDate lookup between them.
    target.btn_content = Utils.findRequiredViewAsType(source, R.id.btn_content, "field 'btn_content'", LinearLayout.class);
    target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", ListView4ScrollView.class);
    target.imgListview1 = Utils.findRequiredViewAsType(source, R.id.imgListview1, "field 'imgListview1'", ListView.class);
    target.tv_localAddress = Utils.findRequiredViewAsType(source, R.id.tv_localAddress, "field 'tv_localAddress'", TextView.class);
    target.tv_all_read = Utils.findRequiredViewAsType(source, R.id.tv_all_read, "field 'tv_all_read'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tv_praise'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_show_praise = Utils.findRequiredViewAsType(source, R.id.tv_show_praise, "field 'tv_show_praise'", TextView.class);
    // list_comment requires ListView4ScrollView, while imgListview1 above is checked only as
    // ListView.
    target.list_comment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'list_comment'", ListView4ScrollView.class);
    target.ed_comment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'ed_comment'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", TextView.class);
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
    target.ly_bottom_doning = Utils.findRequiredViewAsType(source, R.id.ly_bottom_doning, "field 'ly_bottom_doning'", LinearLayout.class);
    // jouranl_dialog_score and the three score views after it are required lookups like the
    // others, so the layout must contain all four ids.
    target.jouranl_dialog_score = Utils.findRequiredViewAsType(source, R.id.jouranl_dialog_score, "field 'jouranl_dialog_score'", LinearLayout.class);
    target.score_list_score = Utils.findRequiredViewAsType(source, R.id.score_list_score, "field 'score_list_score'", MyGridView.class);
    target.score_btn_cancel = Utils.findRequiredViewAsType(source, R.id.score_btn_cancel, "field 'score_btn_cancel'", TextView.class);
    target.score_btn_sure = Utils.findRequiredViewAsType(source, R.id.score_btn_sure, "field 'score_btn_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local because this.target is set to null before the fields are reset.
    JouranlMDetailsActivity target = this.target;
    // Calling unbind a second time on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset, 24 in all, so the activity no longer points at
    // any view of this layout.
    target.ly_content = null;
    target.img_avatarUrl = null;
    target.tv_name = null;
    target.tv_time = null;
    target.btn_user = null;
    target.btn_type = null;
    target.btn_content = null;
    target.list_content = null;
    target.imgListview1 = null;
    target.tv_localAddress = null;
    target.tv_all_read = null;
    target.tv_comment = null;
    target.tv_praise = null;
    target.tv_score = null;
    target.tv_show_praise = null;
    target.list_comment = null;
    target.ed_comment = null;
    target.btn_send = null;
    target.ly_part_1 = null;
    target.ly_bottom_doning = null;
    target.jouranl_dialog_score = null;
    target.score_list_score = null;
    target.score_btn_cancel = null;
    target.score_btn_sure = null;
  }
}
