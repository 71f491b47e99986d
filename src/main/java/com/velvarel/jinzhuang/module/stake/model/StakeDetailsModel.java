/*
 * Empty implementation of the details model, with no state or methods.
 */
package com.velvarel.jinzhuang.module.stake.model;

import com.velvarel.jinzhuang.module.stake.contract.StakeDetailsContract;

public class StakeDetailsModel implements StakeDetailsContract.Model {
}
