package com.brivovia.travel.protos;

import static org.junit.Assert.assertEquals;

import com.brivovia.travel.protos.CityOverviewProtos.CityImage;
import com.brivovia.travel.protos.CityOverviewProtos.CityImageList;
import com.brivovia.travel.protos.CityOverviewProtos.CityOverview;
import com.brivovia.travel.protos.CityOverviewProtos.CommonOverview;
import com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip;
import com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList;
import com.brivovia.travel.protos.TravelTipsProtos.TravelTips;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import org.junit.Test;

/** The two protos of the first commit load, and each message survives the wire both ways. */
public class GivenProtosTest {

    private static void roundTrip(Message message) throws Exception {
        byte[] bytes = message.toByteArray();
        assertEquals(message, message.newBuilderForType().mergeFrom(bytes).build());
        DynamicMessage dynamic = DynamicMessage.parseFrom(message.getDescriptorForType(), bytes);
        assertEquals(message.getAllFields().size(), dynamic.getAllFields().size());
        assertEquals(message, dynamic);
    }

    @Test
    public void cityOverviewMessagesRoundTrip() throws Exception {
        assertEquals("brivovia", CityOverviewProtos.getDescriptor().getPackage());
        CommonOverview overview = CommonOverview.newBuilder().addImages("a.jpg").addImages("b.jpg")
                .setHtml("<p>x</p>").build();
        roundTrip(overview);
        roundTrip(CityOverview.newBuilder().setCityBasic(overview).setTravelPrepration(overview)
                .setTravelUtility(overview).setTravelTransportation(overview).build());
        CityImage image = CityImage.newBuilder().setCityImageId(7).setUrl("u").setIntroduce("i")
                .setPriceCount(3).setDetail("d").build();
        roundTrip(image);
        roundTrip(CityImageList.newBuilder().addCityImages(image).addCityImages(image).build());
        assertEquals(CityOverviewProtos.CommonOverviewType.TRAVEL_TRANSPORTATION.getValueDescriptor(),
                CityOverviewProtos.getDescriptor().getEnumTypes().get(0).findValueByNumber(4));
    }

    @Test
    public void travelTipsMessagesRoundTrip() throws Exception {
        assertEquals("brivovia", TravelTipsProtos.getDescriptor().getPackage());
        CommonTravelTip tip = CommonTravelTip.newBuilder().setTipId(1).setCityId(2).setName("n")
                .setHtml("h").setBriefIntro("b").setIcon("i").addImages("x").addImages("y")
                .setDetailIntro("d").build();
        roundTrip(tip);
        roundTrip(CommonTravelTipList.newBuilder().addTipList(tip).addTipList(tip).build());
        roundTrip(TravelTips.newBuilder().addGuideList(tip).addRouteList(tip).setCityId(5).build());
        assertEquals(TravelTipsProtos.TravelTipType.ROUTE.getValueDescriptor(),
                TravelTipsProtos.getDescriptor().getEnumTypes().get(0).findValueByNumber(2));
    }
}
