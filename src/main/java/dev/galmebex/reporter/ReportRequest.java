/*
 * Holds one report request (a required party id and time range, plus an optional single shop id
 * and an optional list of shop ids) and converts it to and from Apache Thrift protocols. A field
 * counts as present when it is non-null, and presence drives copying, equality, hashing, ordering
 * and output. read and write hand off to scheme(), which picks either a field-tagged codec or a
 * compact tuple codec. The tagged codec validates the required fields after reading and before
 * writing. Java serialization is routed through the same read/write path over a compact protocol.
 */
package dev.galmebex.reporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class ReportRequest implements TBase<ReportRequest, ReportRequest._Fields>, Serializable, Cloneable, Comparable<ReportRequest> {
  // Struct name passed to writeStructBegin by the field-tagged writer.
  private static final TStruct STRUCT_DESC = new TStruct("ReportRequest");

  // Wire ids 1–4 and types here must agree with the ids and type checks in the field-tagged
  // reader's switch, or fields would be skipped on read.
  private static final TField PARTY_ID_FIELD_DESC = new TField("party_id", TType.STRING, (short)1);
  private static final TField TIME_RANGE_FIELD_DESC = new TField("time_range", TType.STRUCT, (short)2);
  private static final TField SHOP_ID_FIELD_DESC = new TField("shop_id", TType.STRING, (short)3);
  private static final TField SHOP_IDS_FIELD_DESC = new TField("shop_ids", TType.LIST, (short)4);

  // One factory per encoding; scheme() chooses between them for each protocol it is given.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ReportRequestStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ReportRequestTupleSchemeFactory();

  // Public and nullable; null is the only "unset" state, as the isSet methods show.
  public @Nullable java.lang.String party_id;
  public @Nullable ReportTimeRange time_range;
  public @Nullable java.lang.String shop_id;
  // Element order is kept on the wire and matters to equals and compareTo.
  public @Nullable List<String> shop_ids;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PARTY_ID((short)1, "party_id"),
    TIME_RANGE((short)2, "time_range"),
    SHOP_ID((short)3, "shop_id"),
    SHOP_IDS((short)4, "shop_ids");

    /**
     * Filled once in the static block below, keyed by wire name such as "shop_ids".
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static @Nullable _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // PARTY_ID
          return PARTY_ID;
        case 2: // TIME_RANGE
          return TIME_RANGE;
        case 3: // SHOP_ID
          return SHOP_ID;
        case 4: // SHOP_IDS
          return SHOP_IDS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @Nullable _Fields findByName(java.lang.String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  // Lists the two OPTIONAL fields in the same order as the tuple codec's presence bits (bit 0
  // shop_id, bit 1 shop_ids).
  private static final _Fields optionals[] = {_Fields.SHOP_ID,_Fields.SHOP_IDS};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Marks party_id and time_range REQUIRED and the shop fields OPTIONAL; validate() enforces
    // only the two required ones.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PARTY_ID, new FieldMetaData("party_id", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TIME_RANGE, new FieldMetaData("time_range", TFieldRequirementType.REQUIRED,
        new StructMetaData(TType.STRUCT, ReportTimeRange.class)));
    tmpMap.put(_Fields.SHOP_ID, new FieldMetaData("shop_id", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SHOP_IDS, new FieldMetaData("shop_ids", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map under this class so library code can look up field metadata by
    // class.
    FieldMetaData.addStructMetaDataMap(ReportRequest.class, metaDataMap);
  }

  public ReportRequest() {
  }

  // Sets only the two required fields; shop_id and shop_ids stay null, so they are unset and left
  // out on write.
  public ReportRequest(
    String party_id,
    ReportTimeRange time_range)
  {
    this();
    this.party_id = party_id;

    this.time_range = time_range;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReportRequest(ReportRequest other) {
    // Copies only fields that are set, so unset fields stay null in the copy too.
    if (other.isSetPartyId()) {
      this.party_id = other.party_id;
    }
    if (other.isSetTimeRange()) {
      // Copies through ReportTimeRange's own copy constructor rather than sharing the instance.
      this.time_range = new ReportTimeRange(other.time_range);
    }
    if (other.isSetShopId()) {
      this.shop_id = other.shop_id;
    }
    if (other.isSetShopIds()) {
      // Builds a new list of the same String references, so adding to or removing from either list
      // does not touch the other.
      List<String> __this__shop_ids = new ArrayList<String>(other.shop_ids.size());
      for (String other_element : other.shop_ids) {
        __this__shop_ids.add(other_element);
      }
      this.shop_ids = __this__shop_ids;
    }
  }

  public ReportRequest deepCopy() {
    return new ReportRequest(this);
  }

  @Override
  public void clear() {
    // Resets all four fields to null; the object then fails validate() until both required fields
    // are set again.
    this.party_id = null;
    this.time_range = null;
    this.shop_id = null;
    this.shop_ids = null;
  }

  public @Nullable java.lang.String getPartyId() {
    return this.party_id;
  }

  public ReportRequest setPartyId(@Nullable java.lang.String party_id) {
    this.party_id = party_id;
    return this;
  }

  public void unsetPartyId() {
    this.party_id = null;
  }

  /** Returns true if field party_id is set (has been assigned a value) and false otherwise */
  public boolean isSetPartyId() {
    return this.party_id != null;
  }

  // Passing true changes nothing because presence is just non-null; only false has an effect,
  // clearing the field.
  public void setPartyIdIsSet(boolean value) {
    if (!value) {
      this.party_id = null;
    }
  }

  public @Nullable ReportTimeRange getTimeRange() {
    return this.time_range;
  }

  public ReportRequest setTimeRange(@Nullable ReportTimeRange time_range) {
    this.time_range = time_range;
    return this;
  }

  public void unsetTimeRange() {
    this.time_range = null;
  }

  /** Returns true if field time_range is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeRange() {
    return this.time_range != null;
  }

  public void setTimeRangeIsSet(boolean value) {
    if (!value) {
      this.time_range = null;
    }
  }

  public @Nullable java.lang.String getShopId() {
    return this.shop_id;
  }

  public ReportRequest setShopId(@Nullable java.lang.String shop_id) {
    this.shop_id = shop_id;
    return this;
  }

  public void unsetShopId() {
    this.shop_id = null;
  }

  /** Returns true if field shop_id is set (has been assigned a value) and false otherwise */
  public boolean isSetShopId() {
    return this.shop_id != null;
  }

  public void setShopIdIsSet(boolean value) {
    if (!value) {
      this.shop_id = null;
    }
  }

  // Returns 0 both for an unset list and for an empty one, so it cannot tell the two apart.
  public int getShopIdsSize() {
    return (this.shop_ids == null) ? 0 : this.shop_ids.size();
  }

  public @Nullable java.util.Iterator<String> getShopIdsIterator() {
    return (this.shop_ids == null) ? null : this.shop_ids.iterator();
  }

  // Creates the list on first use, so adding one element to an unset field makes it set with size
  // 1.
  public void addToShopIds(java.lang.String elem) {
    if (this.shop_ids == null) {
      this.shop_ids = new ArrayList<String>();
    }
    this.shop_ids.add(elem);
  }

  public @Nullable List<String> getShopIds() {
    return this.shop_ids;
  }

  // Stores the caller's list itself, so later changes the caller makes to it show up in this
  // request.
  public ReportRequest setShopIds(@Nullable List<String> shop_ids) {
    this.shop_ids = shop_ids;
    return this;
  }

  public void unsetShopIds() {
    this.shop_ids = null;
  }

  /** Returns true if field shop_ids is set (has been assigned a value) and false otherwise */
  public boolean isSetShopIds() {
    return this.shop_ids != null;
  }

  public void setShopIdsIsSet(boolean value) {
    if (!value) {
      this.shop_ids = null;
    }
  }

  // A null value unsets the field; any other value is cast to the field's type, so a wrong type
  // throws ClassCastException.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case PARTY_ID:
      if (value == null) {
        unsetPartyId();
      } else {
        setPartyId((java.lang.String)value);
      }
      break;

    case TIME_RANGE:
      if (value == null) {
        unsetTimeRange();
      } else {
        setTimeRange((ReportTimeRange)value);
      }
      break;

    case SHOP_ID:
      if (value == null) {
        unsetShopId();
      } else {
        setShopId((java.lang.String)value);
      }
      break;

    case SHOP_IDS:
      if (value == null) {
        unsetShopIds();
      } else {
        setShopIds((List<String>)value);
      }
      break;

    }
  }

  public @Nullable Object getFieldValue(_Fields field) {
    switch (field) {
    case PARTY_ID:
      return getPartyId();

    case TIME_RANGE:
      return getTimeRange();

    case SHOP_ID:
      return getShopId();

    case SHOP_IDS:
      return getShopIds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) in this struct*/
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PARTY_ID:
      return isSetPartyId();
    case TIME_RANGE:
      return isSetTimeRange();
    case SHOP_ID:
      return isSetShopId();
    case SHOP_IDS:
      return isSetShopIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof ReportRequest)
      return this.equals((ReportRequest)that);
    return false;
  }

  // Two fields match when both are unset, or both are set and equal; one set and one unset makes
  // the requests unequal.
  public boolean equals(ReportRequest that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The leading "true &&" has no effect; the value is just isSetPartyId().
    boolean this_present_party_id = true && this.isSetPartyId();
    boolean that_present_party_id = true && that.isSetPartyId();
    if (this_present_party_id || that_present_party_id) {
      if (!(this_present_party_id && that_present_party_id))
        return false;
      if (!this.party_id.equals(that.party_id))
        return false;
    }

    boolean this_present_time_range = true && this.isSetTimeRange();
    boolean that_present_time_range = true && that.isSetTimeRange();
    if (this_present_time_range || that_present_time_range) {
      if (!(this_present_time_range && that_present_time_range))
        return false;
      if (!this.time_range.equals(that.time_range))
        return false;
    }

    boolean this_present_shop_id = true && this.isSetShopId();
    boolean that_present_shop_id = true && that.isSetShopId();
    if (this_present_shop_id || that_present_shop_id) {
      if (!(this_present_shop_id && that_present_shop_id))
        return false;
      if (!this.shop_id.equals(that.shop_id))
        return false;
    }

    boolean this_present_shop_ids = true && this.isSetShopIds();
    boolean that_present_shop_ids = true && that.isSetShopIds();
    if (this_present_shop_ids || that_present_shop_ids) {
      if (!(this_present_shop_ids && that_present_shop_ids))
        return false;
      // List.equals compares element by element in order, so ["a","b"] and ["b","a"] are unequal.
      if (!this.shop_ids.equals(that.shop_ids))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker (131071 if set, 524287 if unset) and then, if set, its
    // value hash, all with multiplier 8191 and int wraparound. With all fields unset, the first
    // step gives 1*8191+524287 = 532478.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetPartyId()) ? 131071 : 524287);
    if (isSetPartyId())
      hashCode = hashCode * 8191 + party_id.hashCode();

    hashCode = hashCode * 8191 + ((isSetTimeRange()) ? 131071 : 524287);
    if (isSetTimeRange())
      hashCode = hashCode * 8191 + time_range.hashCode();

    hashCode = hashCode * 8191 + ((isSetShopId()) ? 131071 : 524287);
    if (isSetShopId())
      hashCode = hashCode * 8191 + shop_id.hashCode();

    hashCode = hashCode * 8191 + ((isSetShopIds()) ? 131071 : 524287);
    if (isSetShopIds())
      hashCode = hashCode * 8191 + shop_ids.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ReportRequest other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compare puts false before true, so a request without a field sorts before one that
    // has it; fields are compared in id order 1–4.
    lastComparison = Boolean.compare(isSetPartyId(), other.isSetPartyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartyId()) {
      lastComparison = TBaseHelper.compareTo(this.party_id, other.party_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTimeRange(), other.isSetTimeRange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeRange()) {
      lastComparison = TBaseHelper.compareTo(this.time_range, other.time_range);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetShopId(), other.isSetShopId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShopId()) {
      lastComparison = TBaseHelper.compareTo(this.shop_id, other.shop_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetShopIds(), other.isSetShopIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShopIds()) {
      lastComparison = TBaseHelper.compareTo(this.shop_ids, other.shop_ids);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public _Fields[] getFields() {
    return _Fields.values();
  }

  public Map<_Fields, FieldMetaData> getFieldMetaData() {
    return metaDataMap;
  }

  // Decoding is done by the codec that scheme() picks for this protocol.
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Required fields are always printed, as "null" when absent; optional ones appear only when
    // set.
    StringBuilder sb = new StringBuilder("ReportRequest(");
    boolean first = true;

    sb.append("party_id:");
    if (this.party_id == null) {
      sb.append("null");
    } else {
      sb.append(this.party_id);
    }
    first = false;
    // first is already false here, so the separator is always added before time_range.
    if (!first) sb.append(", ");
    sb.append("time_range:");
    if (this.time_range == null) {
      sb.append("null");
    } else {
      sb.append(this.time_range);
    }
    first = false;
    // An unset optional field is left out of the text entirely, not shown as null.
    if (isSetShopId()) {
      if (!first) sb.append(", ");
      sb.append("shop_id:");
      if (this.shop_id == null) {
        sb.append("null");
      } else {
        sb.append(this.shop_id);
      }
      first = false;
    }
    if (isSetShopIds()) {
      if (!first) sb.append(", ");
      sb.append("shop_ids:");
      if (this.shop_ids == null) {
        sb.append("null");
      } else {
        sb.append(this.shop_ids);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // Throws if either required field is null; the optional shop fields are never checked.
  public void validate() throws TException {
    // check for required fields
    if (party_id == null) {
      throw new TProtocolException("Required field 'party_id' was not present! Struct: " + toString());
    }
    if (time_range == null) {
      throw new TProtocolException("Required field 'time_range' was not present! Struct: " + toString());
    }
  }

  // Java serialization goes through write over a compact protocol on the object stream; TException
  // is wrapped in IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Fills this instance through read, so a stream lacking a required field fails with IOException.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ReportRequestStandardSchemeFactory implements SchemeFactory {
    public ReportRequestStandardScheme getScheme() {
      return new ReportRequestStandardScheme();
    }
  }

  private static class ReportRequestStandardScheme extends StandardScheme<ReportRequest> {

    /**
     * Loops over tagged fields until the STOP marker and assigns each one recognised by id and
     * type.
     */
    public void read(TProtocol iprot, ReportRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct's fields, so the loop ends here.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PARTY_ID
            if (schemeField.type == TType.STRING) {
              struct.party_id = iprot.readString();
              struct.setPartyIdIsSet(true);
            } else { 
              // An id 1 field with the wrong wire type is skipped, not read as a string, so
              // party_id stays as it was.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TIME_RANGE
            if (schemeField.type == TType.STRUCT) {
              struct.time_range = new ReportTimeRange();
              struct.time_range.read(iprot);
              struct.setTimeRangeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SHOP_ID
            if (schemeField.type == TType.STRING) {
              struct.shop_id = iprot.readString();
              struct.setShopIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SHOP_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList _list0 = iprot.readListBegin();
                // The list's capacity comes from the size in the list header; then exactly that
                // many strings are read.
                struct.shop_ids = new ArrayList<String>(_list0.size);
                @org.apache.thrift.annotation.Nullable java.lang.String _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = iprot.readString();
                  struct.shop_ids.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setShopIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped by type, so the remaining fields can still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is consumed, so a missing required field is reported only
      // after the full read.
      struct.validate();
    }

    public void write(TProtocol oprot, ReportRequest struct) throws TException {
      // Fails before anything is written, so a request missing a required field emits no partial
      // struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.party_id != null) {
        oprot.writeFieldBegin(PARTY_ID_FIELD_DESC);
        oprot.writeString(struct.party_id);
        oprot.writeFieldEnd();
      }
      if (struct.time_range != null) {
        oprot.writeFieldBegin(TIME_RANGE_FIELD_DESC);
        struct.time_range.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.shop_id != null) {
        // Same condition as the outer null check, because presence means non-null.
        if (struct.isSetShopId()) {
          oprot.writeFieldBegin(SHOP_ID_FIELD_DESC);
          oprot.writeString(struct.shop_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.shop_ids != null) {
        if (struct.isSetShopIds()) {
          oprot.writeFieldBegin(SHOP_IDS_FIELD_DESC);
          {
            // The list header carries element type STRING and the count, which the reader uses to
            // size the list.
            oprot.writeListBegin(new TList(TType.STRING, struct.shop_ids.size()));
            for (java.lang.String _iter3 : struct.shop_ids)
            {
              oprot.writeString(_iter3);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Writes the STOP marker that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReportRequestTupleSchemeFactory implements SchemeFactory {
    public ReportRequestTupleScheme getScheme() {
      return new ReportRequestTupleScheme();
    }
  }

  private static class ReportRequestTupleScheme extends TupleScheme<ReportRequest> {

    @Override
    public void write(TProtocol prot, ReportRequest struct) throws TException {
      // The cast holds only because scheme() picks this codec for protocols that are not on the
      // standard scheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required fields are written positionally with no tag or presence bit, so time_range must
      // be non-null here.
      oprot.writeString(struct.party_id);
      struct.time_range.write(oprot);
      // One bit per optional field: with only shop_ids set, bit 1 is on and bit 0 is off, and only
      // the list follows.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetShopId()) {
        optionals.set(0);
      }
      if (struct.isSetShopIds()) {
        optionals.set(1);
      }
      // Width 2 must match readBitSet(2) on the reading side.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetShopId()) {
        oprot.writeString(struct.shop_id);
      }
      if (struct.isSetShopIds()) {
        {
          oprot.writeI32(struct.shop_ids.size());
          for (java.lang.String _iter4 : struct.shop_ids)
          {
            oprot.writeString(_iter4);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ReportRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in exactly the order the tuple writer wrote: party_id, time_range, bitset, then the
      // optional fields.
      struct.party_id = iprot.readString();
      struct.setPartyIdIsSet(true);
      struct.time_range = new ReportTimeRange();
      struct.time_range.read(iprot);
      struct.setTimeRangeIsSet(true);
      // Each set bit means its field's value follows in the stream; a clear bit leaves that field
      // null.
      java.util.BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.shop_id = iprot.readString();
        struct.setShopIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Only the size is read from the stream here; the element type is given as STRING rather
          // than read.
          TList _list5 = iprot.readListBegin(TType.STRING);
          struct.shop_ids = new ArrayList<String>(_list5.size);
          @org.apache.thrift.annotation.Nullable java.lang.String _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = iprot.readString();
            struct.shop_ids.add(_elem6);
          }
        }
        struct.setShopIdsIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // A protocol whose scheme is StandardScheme gets the field-tagged codec; any other protocol
    // gets the tuple codec, and a new codec instance is made on every call.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
