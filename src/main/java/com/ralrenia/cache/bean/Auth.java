/*
 * Immutable login pair, saved as JSON; its token is sent with every request.
 */
package com.ralrenia.cache.bean;

import lombok.*;

@Getter
@AllArgsConstructor
public class Auth {
    private final int userId;
    private final String token;
}
