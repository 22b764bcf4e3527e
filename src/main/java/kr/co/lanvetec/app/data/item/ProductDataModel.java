/*
 * Holds one product name in a package-private field, so code in the same package can also read or
 * write it directly.
 */
package kr.co.lanvetec.app.data.item;

/**
 * DataModel class for the products.
 */
public class ProductDataModel {

    String productName;

    public String getProductName() {
        return productName;
    }

    public void setProductName( String productName ) {
        this.productName = productName;
    }
}
