/*
 * Profile of the logged-in user, kept by PlayerApplication; is_vip or is_super_vip equal to 1
 * counts as VIP.
 */
package com.ralrenia.cache.bean;

import lombok.*;

@Getter
@Setter
public class UserInfo {
    private int userId;
    private String token;
    private String nick_name;
    private String avatar;
    private String mobile;
    private int is_vip;
    private int is_super_vip;
}
