/*
 * Shows one attendance row per DataList entry, in two parts: an attendance summary taken from its
 * Kaoqin and a remark taken from its Remark. Global AppContext switches decide which attendance
 * lines appear, and each duration is built from an hours value and a minutes value. The remark
 * part fills a description, a nested name list through DaKaRemarkAdapter, a four-column image grid
 * through ListItemAdapter1 and a signature image loaded with Glide. Button taps are passed to the
 * single onItemClickListener registered through setonItemClickListener; taps are ignored while
 * none is set.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;
import com.peltemex.zmn.model.Kaoqin;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.model.Remark;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class DakaShiftRecycAdapter extends RecyclerView.Adapter<DakaShiftRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> beanList;
    /**
     * Reassigned with a new adapter on every bind, so after scrolling it refers only to the most
     * recently bound row; each row's list keeps the adapter it was given.
     */
    private DaKaRemarkAdapter remarkAdapter;
    /**
     * Rebuilt on every bind that has images and always holds a single ItemEntity describing the
     * whole grid.
     */
    private ArrayList<ItemEntity> itemEntities;

    /**
     * Stays null until setonItemClickListener is called; every click handler checks it before
     * calling back.
     */
    private onItemClickListener listener;

    public DakaShiftRecycAdapter(Context mContext, List<DataList> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list by reference, so the caller must notify this adapter after it
        // changes that list.
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_daka_shift_item, parent, false);
        return new ViewHolder(view);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final DakaShiftRecycAdapter.ViewHolder viewHolder, final int position) {
        //考勤信息
        Kaoqin bean = beanList.get(position).getKaoqin();
        // Without a Kaoqin the whole attendance block is hidden, and each line is hidden as well
        // in the else branch below.
        if (bean != null) {
            viewHolder.ly_kaoqin.setVisibility(View.VISIBLE);

            viewHolder.tv_name.setText(beanList.get(position).getKaoqin().getName());
            //正常出勤
            if (AppContext.Chuqin != 0) {
                viewHolder.tv_1.setVisibility(View.VISIBLE);
                String str = "";
                // Duration rule used by every hours/minutes pair: both zero gives empty text, a
                // zero part is dropped, otherwise both are shown. For example 8 and 30 gives
                // "正常出勤：8小时30分钟", 8 and 0 gives "8小时", and 0 and 0 leaves only the label.
                if (bean.getWorkSum11() == 0 && bean.getWorkSum12() == 0) {
                    str = "";
                } else if (bean.getWorkSum12() == 0) {
                    str = bean.getWorkSum11() + "小时";
                } else if (bean.getWorkSum11() == 0) {
                    str = bean.getWorkSum12() + "分钟";
                } else {
                    str = bean.getWorkSum11() + "小时" + bean.getWorkSum12() + "分钟";
                }
                viewHolder.tv_1.setText("正常出勤：" + str);
            } else {
                viewHolder.tv_1.setVisibility(View.GONE);
            }

            //请假
            if (AppContext.Qingjia != 0) {
                viewHolder.tv_4.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getWorkSum31() == 0 && bean.getWorkSum32() == 0) {
                    str = "";
                } else if (bean.getWorkSum32() == 0) {
                    str = bean.getWorkSum31() + "小时";
                } else if (bean.getWorkSum31() == 0) {
                    str = bean.getWorkSum32() + "分钟";
                } else {
                    str = bean.getWorkSum31() + "小时" + bean.getWorkSum32() + "分钟";
                }
                // The leave name comes before the duration with a space between them, so a zero
                // duration still leaves the name followed by a trailing space.
                viewHolder.tv_4.setText("请假：" + bean.getWorkName3() + " " + str);
            } else {
                viewHolder.tv_4.setVisibility(View.GONE);
            }

            //旷工
            if (AppContext.kuanggong != 0) {
                viewHolder.tv_5.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getWorkSum91() == 0 && bean.getWorkSum92() == 0) {
                    str = "";
                } else if (bean.getWorkSum92() == 0) {
                    str = bean.getWorkSum91() + "小时";
                } else if (bean.getWorkSum91() == 0) {
                    str = bean.getWorkSum92() + "分钟";
                } else {
                    str = bean.getWorkSum91() + "小时" + bean.getWorkSum92() + "分钟";
                }
                viewHolder.tv_5.setText("旷工：" + bean.getWorkName9() + " " + str);
            } else {
                viewHolder.tv_5.setVisibility(View.GONE);
            }

            //迟到
            if (AppContext.Chidao != 0) {
                viewHolder.tv_9.setVisibility(View.VISIBLE);
                String str = "";
                // Late time is a single minutes value with no hours part: 15 gives "迟到：15分钟", and
                // 0 shows only the label.
                if (bean.getWorkSum8() == 0) {
                    str = "";
                } else {
                    str = bean.getWorkSum8() + "分钟";
                }
                viewHolder.tv_9.setText("迟到：" + str);
            } else {
                viewHolder.tv_9.setVisibility(View.GONE);
            }

            //早退
            if (AppContext.ZaoTui != 0) {
                viewHolder.tv_10.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getWorkSum10() == 0) {
                    str = "";
                } else {
                    str = bean.getWorkSum10() + "分钟";
                }
                viewHolder.tv_10.setText("早退：" + str);
            } else {
                viewHolder.tv_10.setVisibility(View.GONE);
            }
            //调休
            if (AppContext.Tiaoxiu != 0) {
                // Each line pairs a switch, a view and a numbered pair of sums. For this one,
                // Tiaoxiu uses sums 41/42 with name 4 in tv_2, while Jiaban uses 21/22 with name 2
                // in tv_3.
                viewHolder.tv_2.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getWorkSum41() == 0 && bean.getWorkSum42() == 0) {
                    str = "";
                } else if (bean.getWorkSum42() == 0) {
                    str = bean.getWorkSum41() + "小时";
                } else if (bean.getWorkSum41() == 0) {
                    str = bean.getWorkSum42() + "分钟";
                } else {
                    str = bean.getWorkSum41() + "小时" + bean.getWorkSum42() + "分钟";
                }
                viewHolder.tv_2.setText("调休：" + bean.getWorkName4() + " " + str);
            } else {
                viewHolder.tv_2.setVisibility(View.GONE);
            }
            //加班
            if (AppContext.Jiaban != 0) {
                viewHolder.tv_3.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getWorkSum21() == 0 && bean.getWorkSum22() == 0) {
                    str = "";
                } else if (bean.getWorkSum22() == 0) {
                    str = bean.getWorkSum21() + "小时";
                } else if (bean.getWorkSum21() == 0) {
                    str = bean.getWorkSum22() + "分钟";
                } else {
                    str = bean.getWorkSum21() + "小时" + bean.getWorkSum22() + "分钟";
                }

                viewHolder.tv_3.setText("加班：" + bean.getWorkName2() + " " + str);
            } else {
                viewHolder.tv_3.setVisibility(View.GONE);
            }
            //甲方加班
            if (AppContext.Jiafangjiaban != 0) {
                // Uses sums 71/72 with name 7 in tv_7. The line after it, Dinggang, uses sums
                // 51/52 with name 5 in tv_6, so view and field numbers do not match.
                viewHolder.tv_7.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getWorkSum71() == 0 && bean.getWorkSum72() == 0) {
                    str = "";
                } else if (bean.getWorkSum72() == 0) {
                    str = bean.getWorkSum71() + "小时";
                } else if (bean.getWorkSum71() == 0) {
                    str = bean.getWorkSum72() + "分钟";
                } else {
                    str = bean.getWorkSum71() + "小时" + bean.getWorkSum72() + "分钟";
                }

                viewHolder.tv_7.setText("甲方加班：" + bean.getWorkName7() + " " + str);
            } else {
                viewHolder.tv_7.setVisibility(View.GONE);
            }
            //顶岗
            if (AppContext.Dinggang != 0) {
                viewHolder.tv_6.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getWorkSum51() == 0 && bean.getWorkSum52() == 0) {
                    str = "";
                } else if (bean.getWorkSum52() == 0) {
                    str = bean.getWorkSum51() + "小时";
                } else if (bean.getWorkSum51() == 0) {
                    str = bean.getWorkSum52() + "分钟";
                } else {
                    str = bean.getWorkSum51() + "小时" + bean.getWorkSum52() + "分钟";
                }

                viewHolder.tv_6.setText("顶岗：" + bean.getWorkName5() + " " + str);
            } else {
                viewHolder.tv_6.setVisibility(View.GONE);
            }

            //计件
            if (AppContext.Jijian != 0) {
                viewHolder.tv_8.setVisibility(View.VISIBLE);

                String str = "";
                if (bean.getWorkSum6() == 0) {
                    str = "";
                } else {
                    // The piece count is a single total with a prefix and no unit: 12 gives
                    // "计件：总数12".
                    str = "总数" + bean.getWorkSum6();
                }
                viewHolder.tv_8.setText("计件：" + str);
            } else {
                viewHolder.tv_8.setVisibility(View.GONE);
            }
            //指定金额
            if (AppContext.Zdjine != 0) {
                viewHolder.tv_11.setVisibility(View.VISIBLE);
                String str = "";
                if (bean.getMoney11() == 0) {
                    str = "";
                } else {
                    // The amount is concatenated as returned with a 元 suffix, so 50 gives
                    // "指定金额：50元".
                    str = bean.getMoney11() + "元";
                }
                viewHolder.tv_11.setText("指定金额：" + str);
            } else {
                viewHolder.tv_11.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ly_kaoqin.setVisibility(View.GONE);
            viewHolder.tv_1.setVisibility(View.GONE);
            viewHolder.tv_2.setVisibility(View.GONE);
            viewHolder.tv_3.setVisibility(View.GONE);
            viewHolder.tv_4.setVisibility(View.GONE);
            viewHolder.tv_5.setVisibility(View.GONE);
            viewHolder.tv_6.setVisibility(View.GONE);
            viewHolder.tv_7.setVisibility(View.GONE);
            viewHolder.tv_8.setVisibility(View.GONE);
            viewHolder.tv_9.setVisibility(View.GONE);
            viewHolder.tv_10.setVisibility(View.GONE);
            viewHolder.tv_11.setVisibility(View.GONE);
        }

        //备注信息
        if (beanList.get(position).getRemark().getDataId() > 0) {
            viewHolder.ly_remark.setVisibility(View.VISIBLE);
            // Header text is "备注说明-" followed by the remark name.
            viewHolder.tv_desc_name.setText("备注说明-" + beanList.get(position).getRemark().getName());

            if (TextUtils.isEmpty(beanList.get(position).getRemark().getDesc())) {
                viewHolder.tv_desc.setVisibility(View.GONE);
            } else {
                viewHolder.tv_desc.setVisibility(View.VISIBLE);
                viewHolder.tv_desc.setText(beanList.get(position).getRemark().getDesc());
            }

            // A new list and adapter are made per bind. The adapter holds descList itself, so the
            // addAll below is what it displays once notifyDataSetChanged runs.
            final List<NameList> descList = new ArrayList<>();
            remarkAdapter = new DaKaRemarkAdapter(mContext, descList);
            descList.clear();
            if (beanList.get(position).getRemark().getDescList() != null && beanList.get(position).getRemark().getDescList().size() > 0) {
                viewHolder.lv_desc.setVisibility(View.VISIBLE);
                descList.addAll(beanList.get(position).getRemark().getDescList());

                viewHolder.lv_desc.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();
            } else {
                viewHolder.lv_desc.setVisibility(View.GONE);
            }

            // The image list is used directly through size(), so the Remark must supply a non-null
            // list, even if empty.
            final List<ImgList> imgList = beanList.get(position).getRemark().getImgList();
            if (imgList.size() > 0) {
                viewHolder.ly_pho.setVisibility(View.VISIBLE);
                viewHolder.mImgListview.setVisibility(View.VISIBLE);

                // Cell width is the list's current width divided by four with integer division; a
                // width of 802 pixels gives 200 per cell.
                int column = 4;//每行4个元素
                itemEntities = new ArrayList<>();

                ArrayList<String> list1 = new ArrayList<>();
                ArrayList<String> list2 = new ArrayList<>();
                // list1 and list2 stay parallel: index i in both comes from the same ImgList
                // entry, one holding img1 and the other img2.
                for (int i = 0; i < imgList.size(); i++) {
                    list1.add(imgList.get(i).getImg1());
                    list2.add(imgList.get(i).getImg2());
                }

                ItemEntity itemEntity1 = new ItemEntity("", "", "", column, (viewHolder.mImgListview.getWidth() / column), 1, list1, list2);
                itemEntities.add(itemEntity1);
                viewHolder.mImgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
            } else {
                viewHolder.ly_pho.setVisibility(View.GONE);
                viewHolder.mImgListview.setVisibility(View.GONE);
            }

            //签名
            if (!TextUtils.isEmpty(beanList.get(position).getRemark().getSignImg())) {
                viewHolder.ly_sign.setVisibility(View.VISIBLE);
                if (beanList.get(position).getRemark().getType() == 2) {
                    viewHolder.tv_type_status.setText("代签");
                } else {
                    viewHolder.tv_type_status.setText("");
                }
                viewHolder.tv_dateStr.setText(beanList.get(position).getRemark().getDateStr());
                // Glide loads the image asynchronously into the ImageView, tied to mContext.
                Glide.with(mContext).load(beanList.get(position).getRemark().getSignImg()).into(viewHolder.img_signImg);
            } else {
                viewHolder.ly_sign.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ly_remark.setVisibility(View.GONE);
        }

        //点击事件
        //说明编辑
        viewHolder.btn_desc_gai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Editing passes the whole Remark object, while deleting passes only its
                    // dataId.
                    listener.onEditClickListener(view, beanList.get(position).getRemark());
                }
            }
        });
        //说明删除
        viewHolder.btn_desc_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelClickListener(view, beanList.get(position).getRemark().getDataId());
                }
            }
        });

        //编辑考勤
        viewHolder.btn_gai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Editing the attendance passes the row position, so the caller looks the
                    // entry up in its own list.
                    listener.onItemClickListener(v, position);
                }
            }
        });
    }


    /**
     * Looks up each child view once when the row is inflated, so binding only reads the cached
     * fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ly_kaoqin;
        View xian_kaoqin;
        TextView tv_name;
        TextView btn_gai;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;
        TextView tv_7;
        TextView tv_8;
        TextView tv_9;
        TextView tv_10;
        TextView tv_11;
        LinearLayout ly_remark;
        TextView tv_desc_name;
        TextView btn_desc_del;
        TextView btn_desc_gai;
        ListView4ScrollView lv_desc;
        TextView tv_desc;
        LinearLayout ly_pho;
        ListView4ScrollView mImgListview;
        LinearLayout ly_sign;
        ImageView img_signImg;
        TextView tv_type_status;
        TextView tv_dateStr;

        public ViewHolder(View view) {
            super(view);
            ly_kaoqin = view.findViewById(R.id.ly_kaoqin);
            xian_kaoqin = view.findViewById(R.id.xian_kaoqin);
            tv_name = view.findViewById(R.id.tv_name);
            btn_gai = view.findViewById(R.id.btn_gai);
            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
            tv_3 = view.findViewById(R.id.tv_3);
            tv_4 = view.findViewById(R.id.tv_4);
            tv_5 = view.findViewById(R.id.tv_5);
            tv_6 = view.findViewById(R.id.tv_6);
            tv_7 = view.findViewById(R.id.tv_7);
            tv_8 = view.findViewById(R.id.tv_8);
            tv_9 = view.findViewById(R.id.tv_9);
            tv_10 = view.findViewById(R.id.tv_10);
            tv_11 = view.findViewById(R.id.tv_11);
            ly_remark = view.findViewById(R.id.ly_remark);
            tv_desc_name = view.findViewById(R.id.tv_desc_name);
            btn_desc_del = view.findViewById(R.id.btn_desc_del);
            btn_desc_gai = view.findViewById(R.id.btn_desc_gai);
            lv_desc = view.findViewById(R.id.lv_desc);
            tv_desc = view.findViewById(R.id.tv_desc);
            ly_pho = view.findViewById(R.id.ly_pho);
            mImgListview = view.findViewById(R.id.imgListview);
            ly_sign = view.findViewById(R.id.ly_sign);
            img_signImg = view.findViewById(R.id.img_signImg);
            tv_type_status = view.findViewById(R.id.tv_type_status);
            tv_dateStr = view.findViewById(R.id.tv_dateStr);
        }
    }

    /**
     * Callbacks for three buttons: attendance edit by position, remark edit with the Remark, and
     * remark delete by its id.
     */
    public interface onItemClickListener {
        void onItemClickListener(View v, int position);

        void onEditClickListener(View v, Remark bean);

        void onDelClickListener(View v, int id);
    }
}
