/*
 * Holds app-wide constants: the page size for paged lists and three directory paths under the
 * storage root from FileUtil.getSDRoot(). Each path ends in a separator, so a file name can be
 * appended directly.
 */
package com.peltemex.zmn.application;

import com.i100c.openlib.common.utils.FileUtil;

import java.io.File;

public class AppConfig {
    //每页数据条数
    public static final int PAGE_SIZE = 20;
    public static final String DEFAULT_SAVE_FILE_PATH = FileUtil.getSDRoot() + File.separator + "chidao" + File.separator + "download" + File.separator;
    public static final String DEFAULT_SAVE_IMAGE_PATH = FileUtil.getSDRoot() + File.separator + "chidao" + File.separator + "image" + File.separator;
    public static final String DEFAULT_SAVE_TEMP_IMAGE_PATH = FileUtil.getSDRoot() + File.separator + "chidao" + File.separator + "imageTemp" + File.separator;

}
