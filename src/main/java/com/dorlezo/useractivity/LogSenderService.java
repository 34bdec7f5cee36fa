package com.dorlezo.useractivity;

import f.b.x;

import java.util.Map;

/**
 * The str argument, not an annotation, gives the address each call goes to.
 */
public interface LogSenderService {
    @f.b.e_2
    @f.b.o
    f.b_2<String> doPost(@x String str, @f.b.d_2 Map<String, String> map);
}
