// Stand-in for the iFlytek speech SDK (not served here): the names of the recogniser's parameters.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String LANGUAGE = "language";
    public static final String RESULT_TYPE = "result_type";
}
