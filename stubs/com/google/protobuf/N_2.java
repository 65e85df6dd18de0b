// Stand-in for protobuf's InvalidProtocolBufferException: a payload that does not parse.
package com.google.protobuf;

import java.io.IOException;

public class N_2 extends IOException {
    public N_2(String message) {
        super(message);
    }
}
