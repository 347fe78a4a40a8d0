/*
 * Plain data holder for one store item. Gson fills it from the purchase config in PurchaseManager,
 * which then copies each one into a display-ready bean. Items order by ascending sequence through
 * compareTo.
 */
package com.obtetro.coloringbynumber.pay;

public class PurchaseBean implements Comparable <PurchaseBean>{

    private String purchaseItemName;
    private String purchaseSku;
    private int purchaseIconId;
    private double purchaseRealPrice;
    private double purchaseTotalPrice;
    private String purchaseContent;
    private int hintCount;
    private int sequence;
    private String themeName;
    /**
     * These two fields are public and are written directly by PurchaseManager.createPurchaseBean
     * rather than through setters. Gson fills every field of the bean by name from the config
     * JSON.
     */
    public int wandCount;
    public int brushCount;

    public PurchaseBean() {
    }

    public int getHintCount() {
        return hintCount;
    }

    public String getPurchaseContent() {
        return purchaseContent;
    }

    public int getPurchaseIconId() {
        return purchaseIconId;
    }

    public String getPurchaseItemName() {
        return purchaseItemName;
    }

    public double getPurchaseRealPrice() {
        return purchaseRealPrice;
    }

    public String getPurchaseSku() {
        return purchaseSku;
    }

    public double getPurchaseTotalPrice() {
        return purchaseTotalPrice;
    }

    public int getSequence() {
        return sequence;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setHintCount(int hintCount) {
        this.hintCount = hintCount;
    }

    public void setPurchaseContent(String purchaseContent) {
        this.purchaseContent = purchaseContent;
    }

    public void setPurchaseIconId(int purchaseIconId) {
        this.purchaseIconId = purchaseIconId;
    }

    public void setPurchaseItemName(String purchaseItemName) {
        this.purchaseItemName = purchaseItemName;
    }

    public void setPurchaseRealPrice(double purchaseRealPrice) {
        this.purchaseRealPrice = purchaseRealPrice;
    }

    public void setPurchaseSku(String purchaseSku) {
        this.purchaseSku = purchaseSku;
    }

    public void setPurchaseTotalPrice(double purchaseTotalPrice) {
        this.purchaseTotalPrice = purchaseTotalPrice;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    /**
     * For two non-null beans this never returns 0. Equal sequences give 1 in both directions, so
     * a.compareTo(b) and b.compareTo(a) are both 1. A null argument gives 0. Example: sequence 2
     * against 5 returns -1, and 5 against 2 returns 1.
     */
    @Override
    public int compareTo(PurchaseBean o) {
        if (o == null) {
            return 0;
        }

        if (o.getSequence() > getSequence()) {
            return -1;
        }
        return 1;
    }
}
