/*
 * A serializable carrier of seven values: six strings and one int id, exposed through a getter and
 * setter each. No field is checked or derived; each setter only stores its argument, so any mix of
 * null strings is accepted.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;

public class ToChargingPageBean implements Serializable {
  private String carNum;
  private String hintOutStage;
  private String hlhtOperatorId;
  private String hlhtTenantCode;
  private String outOrderNum;
  private String outStakeHint;
  /**
   * A primitive int, so an unset id reads as 0 and cannot be told apart from an explicit 0.
   */
  private int stakeId;

  public String getCarNum() {
    return carNum;
  }

  public String getHintOutStage() {
    return hintOutStage;
  }

  public String getHlhtOperatorId() {
    return hlhtOperatorId;
  }

  public String getHlhtTenantCode() {
    return hlhtTenantCode;
  }

  public String getOutOrderNum() {
    return outOrderNum;
  }

  public String getOutStakeHint() {
    return outStakeHint;
  }

  public int getStakeId() {
    return stakeId;
  }

  public void setCarNum(String carNum) {
    this.carNum = carNum;
  }

  public void setHintOutStage(String hintOutStage) {
    this.hintOutStage = hintOutStage;
  }

  public void setHlhtOperatorId(String hlhtOperatorId) {
    this.hlhtOperatorId = hlhtOperatorId;
  }

  public void setHlhtTenantCode(String hlhtTenantCode) {
    this.hlhtTenantCode = hlhtTenantCode;
  }

  public void setOutOrderNum(String outOrderNum) {
    this.outOrderNum = outOrderNum;
  }

  public void setOutStakeHint(String outStakeHint) {
    this.outStakeHint = outStakeHint;
  }

  public void setStakeId(int stakeId) {
    this.stakeId = stakeId;
  }
}
