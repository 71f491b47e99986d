/*
 * Groups nine String values: a data payload, an operator id, a sequence number, a signature, a
 * timestamp, three secrets and an iv. It only stores them; nothing here encrypts, decrypts, signs
 * or checks a signature, and no field is derived from another, so sig is whatever the setter
 * received.
 */
package com.velvarel.jinzhuang.bean;

public class EncryptBean {
    private String data;
    /**
     * The secrets are ordinary String fields, kept in memory as long as the bean is reachable.
     */
    private String dataSecret;
    private String dataSecretiv;
    private String operatorId;
    private String operatorSecret;
    private String seq;
    private String sig;
    private String sigSecret;
    /**
     * A String, not a number; any parsing or ordering of timestamps happens outside this class.
     */
    private String timeStamp;

    public String getData() {
        return data;
    }

    public String getDataSecret() {
        return dataSecret;
    }

    public String getDataSecretiv() {
        return dataSecretiv;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorSecret() {
        return operatorSecret;
    }

    public String getSeq() {
        return seq;
    }

    public String getSig() {
        return sig;
    }

    public String getSigSecret() {
        return sigSecret;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataSecret(String dataSecret) {
        this.dataSecret = dataSecret;
    }

    public void setDataSecretiv(String dataSecretiv) {
        this.dataSecretiv = dataSecretiv;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorSecret(String operatorSecret) {
        this.operatorSecret = operatorSecret;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setSigSecret(String sigSecret) {
        this.sigSecret = sigSecret;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
