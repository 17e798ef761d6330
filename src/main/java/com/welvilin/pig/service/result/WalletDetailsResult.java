/*
 * Answer of selectFlowList: a page of wallet flows, in the shape of selectFlowList2's deals.
 */
package com.welvilin.pig.service.result;

public class WalletDetailsResult extends selectFlowList2 {
}
