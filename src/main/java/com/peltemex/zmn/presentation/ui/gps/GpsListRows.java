package com.peltemex.zmn.presentation.ui.gps;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the GPS list screens, as SimpleAdapters over the records' fields.
 */
final class GpsListRows {

    private GpsListRows() {
    }

    /**
     * Rows of positions: name, address and time, on item_gps_list.
     */
    static SimpleAdapter adapter(Context context, List<DataList> dataList) {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (DataList item : dataList) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", item.getName());
            map.put("address", item.getAddress());
            map.put("timeStr", item.getTimeStr());
            maps.add(map);
        }
        return new SimpleAdapter(context, maps, R.layout.item_gps_list,
                new String[]{"name", "address", "timeStr"}, new int[]{R.id.tv_name, R.id.tv_address, R.id.tv_timeStr});
    }

    /**
     * Rows of devices and people: name, the bound person's name and the status, on item_gps_device.
     */
    static SimpleAdapter deviceAdapter(Context context, List<DataList> dataList) {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (DataList item : dataList) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", item.getName());
            map.put("realName", item.getRealName());
            map.put("statusStr", item.getStatusStr());
            maps.add(map);
        }
        return new SimpleAdapter(context, maps, R.layout.item_gps_device,
                new String[]{"name", "realName", "statusStr"}, new int[]{R.id.tv_name, R.id.tv_realName, R.id.tv_statusStr});
    }
}
