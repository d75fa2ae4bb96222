package com.ralrenia.cache.bean;

public class UserInfo {
    private int user_id;
    private String token;
    private String nick_name;
    private String avatar;
    private String mobile;
    private int is_vip;
    private int is_super_vip;

    public int getUserId() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nickName) {
        this.nick_name = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_super_vip() {
        return is_super_vip;
    }
}
