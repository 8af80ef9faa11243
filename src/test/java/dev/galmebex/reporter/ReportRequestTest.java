/*
 * JUnit tests of ReportRequest and its nested ReportTimeRange. They cover building and editing
 * requests and generic access through _Fields. They check required fields on validate, write and
 * read, and skipping of unexpected fields. They round-trip requests through the standard
 * protocols, the tuple protocol and Java serialization, and cover copying, ordering and toString.
 * full() builds a request with every field set, and roundTrip writes and reads with one protocol
 * factory. handWritten assembles raw binary bytes field by field, so the tests can feed the reader
 * input that a valid request would never produce.
 */
package dev.galmebex.reporter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.jupiter.api.Test;

class ReportRequestTest {
  /**
   * Each call returns a new object, so tests that mutate one can still compare against an
   * untouched full().
   */
  private static ReportRequest full() {
    ReportRequest request = new ReportRequest("p1", new ReportTimeRange("2026-01-01T00:00:00Z", "2026-02-01T00:00:00Z"));
    request.setShopId("s1");
    request.addToShopIds("s2");
    request.addToShopIds("s3");
    return request;
  }

  private static ReportRequest read(TProtocolFactory factory, byte[] bytes) throws TException {
    ReportRequest request = new ReportRequest();
    new TDeserializer(factory).deserialize(request, bytes);
    return request;
  }

  private static ReportRequest roundTrip(TProtocolFactory factory, ReportRequest request) throws TException {
    // Reading uses the same factory as writing and fills a fresh request.
    return read(factory, new TSerializer(factory).serialize(request));
  }

  @Test
  void buildsAndEditsARequest() {
    ReportRequest request = new ReportRequest("p1", new ReportTimeRange("a", "b"));
    assertTrue(request.isSetPartyId() && request.isSetTimeRange());
    assertFalse(request.isSetShopId() || request.isSetShopIds());
    assertEquals(0, request.getShopIdsSize());
    request.addToShopIds("s1");
    assertTrue(request.isSetShopIds());
    assertEquals(Arrays.asList("s1"), request.getShopIds());
    request.setShopId("s0");
    request.unsetPartyId();
    assertFalse(request.isSetPartyId());
    request.clear();
    // After clear, no field reports as set, optional or required.
    for (ReportRequest._Fields field : request.getFields()) {
      assertFalse(request.isSet(field), field.getFieldName());
    }
  }

  @Test
  void accessesFieldsGenerically() {
    assertSame(ReportRequest._Fields.SHOP_IDS, ReportRequest._Fields.findByName("shop_ids"));
    assertNull(ReportRequest._Fields.findByName("shop"));
    assertSame(ReportRequest._Fields.TIME_RANGE, ReportRequest._Fields.findByThriftId(2));
    assertNull(ReportRequest._Fields.findByThriftId(5));
    assertThrows(IllegalArgumentException.class, () -> ReportRequest._Fields.findByThriftIdOrThrow(5));

    ReportRequest request = new ReportRequest();
    assertSame(ReportRequest._Fields.SHOP_ID, request.fieldForId(3));
    assertEquals(4, request.getFields().length);
    request.setFieldValue(ReportRequest._Fields.SHOP_ID, "s1");
    assertEquals("s1", request.getFieldValue(ReportRequest._Fields.SHOP_ID));
    assertTrue(request.isSet(ReportRequest._Fields.SHOP_ID));
    request.setFieldValue(ReportRequest._Fields.SHOP_ID, null);
    assertFalse(request.isSet(ReportRequest._Fields.SHOP_ID));
    assertThrows(IllegalArgumentException.class, () -> request.isSet(null));

    // assertSame shows that the static initializer registered this very map instance.
    assertSame(ReportRequest.metaDataMap, FieldMetaData.getStructMetaDataMap(ReportRequest.class));
    assertEquals(TFieldRequirementType.REQUIRED, ReportRequest.metaDataMap.get(ReportRequest._Fields.PARTY_ID).requirementType);
    assertEquals(TFieldRequirementType.REQUIRED, ReportRequest.metaDataMap.get(ReportRequest._Fields.TIME_RANGE).requirementType);
    assertEquals(TFieldRequirementType.OPTIONAL, ReportRequest.metaDataMap.get(ReportRequest._Fields.SHOP_ID).requirementType);
    assertEquals(TFieldRequirementType.OPTIONAL, ReportRequest.metaDataMap.get(ReportRequest._Fields.SHOP_IDS).requirementType);
  }

  /** Each missing required field: validate names it, and a write fails before the request's bytes. */
  @Test
  void refusesAMissingRequiredField() throws TException {
    // The setters return the request itself, so one field can be knocked out of a fresh full() in
    // a single expression.
    ReportRequest noParty = full().setPartyId(null);
    ReportRequest noRange = full().setTimeRange(null);
    ReportRequest noFrom = full();
    noFrom.time_range.unsetFromTime();
    ReportRequest noTo = full();
    noTo.time_range.unsetToTime();

    assertTrue(assertThrows(TProtocolException.class, noParty::validate).getMessage().startsWith("Required field 'party_id'"));
    assertTrue(assertThrows(TProtocolException.class, noRange::validate).getMessage().startsWith("Required field 'time_range'"));
    assertTrue(assertThrows(TProtocolException.class, noFrom.time_range::validate).getMessage().startsWith("Required field 'from_time'"));
    assertTrue(assertThrows(TProtocolException.class, noTo.time_range::validate).getMessage().startsWith("Required field 'to_time'"));

    for (ReportRequest request : Arrays.asList(noParty, noRange)) {
      TMemoryBuffer buffer = new TMemoryBuffer(64);
      assertThrows(TProtocolException.class, () -> request.write(new TBinaryProtocol(buffer)));
      // An empty buffer shows that validation ran before the request wrote any bytes.
      assertEquals(0, buffer.length());
    }
    TSerializer serializer = new TSerializer(new TBinaryProtocol.Factory());
    // The request's own fields are all present, and the message comes from
    // ReportTimeRange.validate, which its standard write calls.
    assertTrue(assertThrows(TProtocolException.class, () -> serializer.serialize(noTo)).getMessage().contains("'to_time'"));
  }

  /**
   * Lets each test pass a lambda that writes some fields to the protocol.
   */
  private interface Fields {
    void write(TBinaryProtocol out) throws TException;
  }

  /** Writes a request's fields by hand, as a peer might send them. */
  private static byte[] handWritten(Fields fields) throws TException {
    TMemoryBuffer buffer = new TMemoryBuffer(64);
    TBinaryProtocol out = new TBinaryProtocol(buffer);
    fields.write(out);
    out.writeFieldStop();
    // getArray returns the whole backing array, which can be longer than the bytes written, so it
    // is trimmed to length().
    return Arrays.copyOf(buffer.getArray(), buffer.length());
  }

  /**
   * TBinaryProtocol writes only the type and id of a field, so an empty name is enough.
   * writeFieldEnd writes nothing in this protocol and is left out.
   */
  private static void string(TBinaryProtocol out, int id, String value) throws TException {
    out.writeFieldBegin(new TField("", TType.STRING, (short) id));
    out.writeString(value);
  }

  /**
   * Writes a nested ReportTimeRange as field 2 with from_time "a", optionally to_time "b", and
   * then its own stop marker.
   */
  private static void range(TBinaryProtocol out, boolean withToTime) throws TException {
    out.writeFieldBegin(new TField("", TType.STRUCT, (short) 2));
    string(out, 1, "a");
    if (withToTime) {
      string(out, 2, "b");
    }
    out.writeFieldStop();
  }

  private static ReportRequest read(byte[] bytes) throws TException {
    return read(new TBinaryProtocol.Factory(), bytes);
  }

  @Test
  void readFailsOnAMissingRequiredFieldAfterTheWholeStruct() throws TException {
    byte[] noParty = handWritten(out -> { range(out, true); string(out, 3, "s1"); });
    // The message ends with shop_id:s1 even though shop_id came after the missing field. This
    // shows the reader consumed the whole struct before validating.
    assertTrue(assertThrows(TProtocolException.class, () -> read(noParty)).getMessage()
        .matches("Required field 'party_id'.*shop_id:s1\\)"));
    byte[] noRange = handWritten(out -> { string(out, 1, "p1"); string(out, 3, "s1"); });
    assertTrue(assertThrows(TProtocolException.class, () -> read(noRange)).getMessage()
        .matches("Required field 'time_range'.*shop_id:s1\\)"));
    byte[] noTo = handWritten(out -> { string(out, 1, "p1"); range(out, false); });
    assertTrue(assertThrows(TProtocolException.class, () -> read(noTo)).getMessage()
        .startsWith("Required field 'to_time'"));
  }

  @Test
  void readSkipsUnknownIdsAndKnownIdsOfAnotherType() throws TException {
    byte[] bytes = handWritten(out -> {
      string(out, 1, "p1");
      // Id 9 is unknown and is skipped. Id 3 (shop_id) arrives as I32 instead of a string and is
      // skipped too, so shop_id stays unset and the result equals the bare request.
      string(out, 9, "unknown");
      range(out, true);
      out.writeFieldBegin(new TField("", TType.I32, (short) 3));
      out.writeI32(7);
    });
    assertEquals(new ReportRequest("p1", new ReportTimeRange("a", "b")), read(bytes));
  }

  @Test
  void standardSchemeRoundTripsInEveryProtocol() throws TException {
    // These three protocols use the standard scheme, while the tuple scheme is tested on its own
    // below.
    for (TProtocolFactory factory : Arrays.asList(new TBinaryProtocol.Factory(), new TCompactProtocol.Factory(), new TJSONProtocol.Factory())) {
      assertEquals(full(), roundTrip(factory, full()), factory.getClass().getName());
    }
  }

  @Test
  void tupleSchemeRoundTripsWithOptionalsSetAndUnset() throws TException {
    ReportRequest bare = new ReportRequest("p1", new ReportTimeRange("a", "b"));
    // The nested range comes back through ReportTimeRange's tuple read, which takes the two
    // strings by position.
    assertEquals(bare, roundTrip(new TTupleProtocol.Factory(), bare));
    assertEquals(full(), roundTrip(new TTupleProtocol.Factory(), full()));
  }

  @Test
  void javaSerializationCarriesARequestAndRefusesAnInvalidOne() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(full());
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      assertEquals(full(), in.readObject());
    }
    try (ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream())) {
      // The test expects a missing party_id to surface from writeObject as an IOException.
      assertThrows(IOException.class, () -> out.writeObject(full().setPartyId(null)));
    }
  }

  @Test
  void deepCopyOwnsItsListAndTimeRange() {
    ReportRequest original = full();
    for (ReportRequest copy : Arrays.asList(new ReportRequest(original), original.deepCopy())) {
      assertEquals(original, copy);
      assertNotSame(original.shop_ids, copy.shop_ids);
      assertNotSame(original.time_range, copy.time_range);
      // Changing the copy's list and its range must leave the original equal to a fresh full().
      copy.addToShopIds("s4");
      copy.time_range.setToTime("c");
      assertEquals(full(), original);
    }
  }

  @Test
  void equalsHashCodeAndCompareToAgree() {
    assertEquals(full(), full());
    assertEquals(full().hashCode(), full().hashCode());
    assertEquals(0, full().compareTo(full()));

    ReportRequest unset = full().setShopIds(null);
    ReportRequest empty = full().setShopIds(new ArrayList<String>());
    // A null list and an empty list are not equal. compareTo orders the unset one first.
    assertFalse(unset.equals(empty) || empty.equals(unset));
    assertTrue(unset.compareTo(empty) < 0 && empty.compareTo(unset) > 0);

    // party_id (id 1) decides before shop_id (id 3) and time_range (id 2) before shop_id.
    assertTrue(full().setPartyId("p0").setShopId("s9").compareTo(full()) < 0);
    // "2025" against "2026-01-01T00:00:00Z" differs at the fourth character, '5' before '6'. The
    // result is negative although shop_id "s9" sorts after "s1".
    assertTrue(full().setTimeRange(new ReportTimeRange("2025", "b")).setShopId("s9").compareTo(full()) < 0);
  }

  @Test
  void toStringPrintsRequiredFieldsAlwaysAndOptionalsWhenSet() {
    // Unset required fields print as null, while unset optional fields are left out.
    assertEquals("ReportRequest(party_id:null, time_range:null)", new ReportRequest().toString());
    assertEquals("ReportRequest(party_id:p1, time_range:ReportTimeRange(from_time:2026-01-01T00:00:00Z, "
        + "to_time:2026-02-01T00:00:00Z), shop_id:s1, shop_ids:[s2, s3])", full().toString());
  }
}
