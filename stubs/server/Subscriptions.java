// Stands for the backend's subscription endpoints (SubscriptionApi, SubscriptionManagementApi): sales
// positions, the product list per store, discounts, coupons, and the store's purchase records that
// verification and restore check purchase tokens against; seeded from onbill.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Subscriptions implements BackendServer.Routes {
    private final Accounts accounts;
    private final JsonObject data;
    private final Map<String, String> storePurchases = new HashMap<>(); // purchase token -> product code
    private final Set<String> redeemed = new HashSet<>(); // "user id:coupon"

    Subscriptions(Accounts accounts, JsonObject data) {
        this.accounts = accounts;
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("store_purchases")) {
            JsonObject p = e.getAsJsonObject();
            storePurchases.put(p.get("purchase_token").getAsString(), p.get("product_code").getAsString());
        }
    }

    @Override
    public synchronized JsonElement handle(String method, String path, String token, JsonObject body) {
        switch (method + " " + path) {
            case "GET /1/subscriptions/sales_position": return salesPosition(required(body, "position"));
            case "GET /2/subscriptions/product_list": return productList(required(body, "provider"));
            case "GET /1/users/check_product_sales": return productSales(required(body, "product_code"));
            case "POST /1/subscriptions/playstore_restore_purchase": return restore(token, body);
            case "POST /1/subscriptions/verify_playstore": return verify(token, body);
            case "POST /1/users/redeem_coupon": return redeemCoupon(token, required(body, "code"));
            default: return null;
        }
    }

    private JsonObject salesPosition(String position) {
        JsonElement p = data.getAsJsonObject("sales_positions").get(position);
        if (p == null) throw new ApiError(404, "No sales position " + position);
        JsonObject reply = p.getAsJsonObject().deepCopy();
        reply.addProperty("position", position);
        return reply;
    }

    private JsonObject productList(String provider) {
        JsonArray products = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("provider").getAsString().equals(provider)) products.add(e);
        }
        JsonObject reply = new JsonObject();
        reply.add("products", products);
        return reply;
    }

    private JsonObject productSales(String productCode) {
        product(productCode);
        JsonElement discount = data.getAsJsonObject("discounts").get(productCode);
        JsonObject reply = new JsonObject();
        reply.addProperty("product_code", productCode);
        reply.addProperty("on_sale", discount != null);
        reply.addProperty("discount_percent", discount == null ? 0 : discount.getAsInt());
        return reply;
    }

    /** Restores the first of the tokens that the store knows; with none, nothing is restored. */
    private JsonObject restore(String token, JsonObject body) {
        JsonArray tokens = body.has("purchase_tokens") ? body.getAsJsonArray("purchase_tokens") : new JsonArray();
        for (JsonElement t : tokens) {
            String product = storePurchases.get(t.getAsString());
            if (product != null) return granted(token, "restored", product);
        }
        throw new ApiError(404, "No purchase to restore");
    }

    private JsonObject verify(String token, JsonObject body) {
        String product = storePurchases.get(required(body, "purchase_token"));
        if (product == null || !product.equals(required(body, "product_code"))) {
            throw new ApiError(422, "The store has no such purchase");
        }
        return granted(token, "verified", product);
    }

    private JsonObject redeemCoupon(String token, String code) {
        long userId = accounts.userId(token);
        JsonElement product = data.getAsJsonObject("coupons").get(code);
        if (product == null) throw new ApiError(404, "Unknown coupon");
        if (!redeemed.add(userId + ":" + code)) throw new ApiError(409, "Coupon already redeemed");
        return granted(token, "redeemed", product.getAsString());
    }

    /** The signed-in user, if any, is pro from now on. */
    private JsonObject granted(String token, String flag, String productCode) {
        if (token != null && !token.isEmpty()) accounts.user(accounts.userId(token)).addProperty("is_pro", true);
        JsonObject reply = new JsonObject();
        reply.addProperty(flag, true);
        reply.addProperty("product_code", productCode);
        return reply;
    }

    private JsonObject product(String code) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "No product " + code);
    }

    private static String required(JsonObject body, String field) {
        JsonElement e = body.get(field);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) throw new ApiError(400, "Missing " + field);
        return e.getAsString();
    }
}
