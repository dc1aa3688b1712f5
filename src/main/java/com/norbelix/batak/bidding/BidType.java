/*
 * Contract kinds, each holding an integer code 1 to 5.
 */
package com.norbelix.batak.bidding;

public enum BidType
{
    Ihale(1),
    EsliIhale(2),
    KozMaca(3),
    UcluGommeli(4),
    UcBesSekiz(5);

   private int value;

   private BidType(int v)
   {
      this.value = v;
   }
}
