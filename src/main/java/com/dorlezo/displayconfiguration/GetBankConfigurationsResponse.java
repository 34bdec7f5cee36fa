/*
 * Models a server response whose "result" field gives the status and whose "content" field is a
 * JSON string that has to be parsed a second time. The Deserializer does both steps, and the
 * getters read the timestamp and the bank configurations from the parsed Content.
 */
package com.dorlezo.displayconfiguration;

import com.dorlezo.util.JsonSerialization;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.g_2;

import java.lang.reflect.Type;

public class GetBankConfigurationsResponse {

    //Root node
    private String result;
    private Content mContent;

    public boolean isSuccess() {
        // Comparing from the literal means a null result yields false, and "SUCCESS" counts as
        // success.
        return "success".equalsIgnoreCase(result);
    }

    public void setContent(Content content) {
        mContent = content;
    }

    /**
     * mContent must be set by the deserializer or setContent before this is called; otherwise a
     * NullPointerException is thrown.
     */
    public long getTimestamp() {
        return mContent.timestamp;
    }

    public BankConfiguration[] getBankConfigurations() {
        return mContent.bankConfigurations;
    }

    public static class Content {
        //Content node
        @Expose
        @SerializedName("timestamp")
        long timestamp;
        @Expose
        @SerializedName("bankConfigurations")
        BankConfiguration[] bankConfigurations;
    }

    //Converter class
    public static class Deserializer implements JsonDeserializer<GetBankConfigurationsResponse> {

        @Override
        public GetBankConfigurationsResponse deserialize(JsonElement json, Type typeOfT,
                                                         JsonDeserializationContext context) throws JsonParseException {
            GetBankConfigurationsResponse response = new GetBankConfigurationsResponse();

            JsonObject jsonObject = json.getAsJsonObject();
            // If "result" is not a primitive, getAsString throws, so the response is never built.
            response.result = jsonObject.a("result").getAsString();

            // The content node holds the configurations as a JSON string
            JsonSerialization generator = new JsonSerialization(new g_2().a().b());
            // The content string goes through a separate JsonSerialization into Content, which
            // fills only the timestamp and the bank configuration array.
            response.mContent = generator.fromJson(jsonObject.a("content").getAsString(), Content.class);

            return response;
        }
    }
}
