/*
 * Small mutable bean for one user entry: id, avatar flag, avatar image string, real name and sex.
 * Each value is stored and returned unchanged by its accessor pair.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class UserItem extends BaseEntity {
    private int dataId;
    /**
     * isAvatar is an int kept apart from avatarImg, and nothing keeps the two consistent. A
     * nonzero flag can sit beside a null image string, and the reverse is also possible.
     */
    private int isAvatar;
    private String avatarImg;
    private String realName;
    private int sex;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(int isAvatar) {
        this.isAvatar = isAvatar;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        return "UserItem{" +
                "dataId=" + dataId +
                ", isAvatar=" + isAvatar +
                ", avatarImg='" + avatarImg + '\'' +
                ", realName='" + realName + '\'' +
                ", sex=" + sex +
                '}';
    }
}
