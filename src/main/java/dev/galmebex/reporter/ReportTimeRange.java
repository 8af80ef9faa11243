/*
 * Thrift struct with two required text fields. Reading and writing go through scheme(): a protocol
 * that reports StandardScheme gets a new standard scheme, and any other gets a new tuple scheme.
 * The standard scheme reads tagged fields until a stop marker and validates only at the end. On
 * writing it validates before it emits anything. The tuple scheme writes and reads the two strings
 * bare, in a fixed order. A field counts as set exactly when it is non-null, and equals, hashCode,
 * compareTo and validate all rely on that.
 */
package dev.galmebex.reporter;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * The period a report covers, from from_time to to_time, each a timestamp as text such as
 * 2026-01-01T00:00:00Z. ReportRequest holds it as its required time_range field.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class ReportTimeRange implements TBase<ReportTimeRange, ReportTimeRange._Fields>, Serializable, Cloneable, Comparable<ReportTimeRange> {
  private static final TStruct STRUCT_DESC = new TStruct("ReportTimeRange");

  // The ids 1 and 2 must match the ids the standard read switches on and the ids of the _Fields
  // constants. These descriptors are used only by the standard write.
  private static final TField FROM_TIME_FIELD_DESC = new TField("from_time", TType.STRING, (short)1);
  private static final TField TO_TIME_FIELD_DESC = new TField("to_time", TType.STRING, (short)2);

  // Each factory returns a fresh scheme on every getScheme call, and scheme() picks between the
  // two factories.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ReportTimeRangeStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ReportTimeRangeTupleSchemeFactory();

  // These fields are public, so callers may assign them directly. Null means unset, and there is
  // no separate set flag.
  public @Nullable java.lang.String from_time;
  public @Nullable java.lang.String to_time;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FROM_TIME((short)1, "from_time"),
    TO_TIME((short)2, "to_time");

    /**
     * The static block below fills this map once from every constant, so findByName finds each
     * declared name and returns null for any other.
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
      // Any id other than 1 or 2 returns null, and fieldForId passes that null on to its caller.
      switch(fieldId) {
        case 1: // FROM_TIME
          return FROM_TIME;
        case 2: // TO_TIME
          return TO_TIME;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap is wrapped as unmodifiable and registered with FieldMetaData under this class.
    // FieldMetaData.getStructMetaDataMap(ReportTimeRange.class) therefore returns this same map
    // instance.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FROM_TIME, new FieldMetaData("from_time", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TO_TIME, new FieldMetaData("to_time", TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReportTimeRange.class, metaDataMap);
  }

  public ReportTimeRange() {
  }

  // Passing null for either argument leaves that field unset, and validate would then reject the
  // struct.
  public ReportTimeRange(
    String from_time,
    String to_time)
  {
    this();
    this.from_time = from_time;

    this.to_time = to_time;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReportTimeRange(ReportTimeRange other) {
    // Strings are immutable, so sharing the reference is enough for a deep copy. An unset field
    // stays null in the copy.
    if (other.isSetFromTime()) {
      this.from_time = other.from_time;
    }
    if (other.isSetToTime()) {
      this.to_time = other.to_time;
    }
  }

  public ReportTimeRange deepCopy() {
    return new ReportTimeRange(this);
  }

  @Override
  public void clear() {
    // After clear both fields are null, so validate fails until they are filled again.
    this.from_time = null;
    this.to_time = null;
  }

  public @Nullable java.lang.String getFromTime() {
    return this.from_time;
  }

  public ReportTimeRange setFromTime(@Nullable java.lang.String from_time) {
    this.from_time = from_time;
    return this;
  }

  public void unsetFromTime() {
    this.from_time = null;
  }

  /** Returns true if field from_time is set (has been assigned a value) and false otherwise */
  public boolean isSetFromTime() {
    return this.from_time != null;
  }

  // Only false has an effect; true leaves the field as it is, because set-ness is read from
  // non-null. Both schemes call this with true right after assigning a string they read.
  public void setFromTimeIsSet(boolean value) {
    if (!value) {
      this.from_time = null;
    }
  }

  public @Nullable java.lang.String getToTime() {
    return this.to_time;
  }

  public ReportTimeRange setToTime(@Nullable java.lang.String to_time) {
    this.to_time = to_time;
    return this;
  }

  public void unsetToTime() {
    this.to_time = null;
  }

  /** Returns true if field to_time is set (has been assigned a value) and false otherwise */
  public boolean isSetToTime() {
    return this.to_time != null;
  }

  public void setToTimeIsSet(boolean value) {
    if (!value) {
      this.to_time = null;
    }
  }

  // A null value unsets the field. Any other value is cast to String, so a value of another type
  // raises ClassCastException.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case FROM_TIME:
      if (value == null) {
        unsetFromTime();
      } else {
        setFromTime((java.lang.String)value);
      }
      break;

    case TO_TIME:
      if (value == null) {
        unsetToTime();
      } else {
        setToTime((java.lang.String)value);
      }
      break;

    }
  }

  public @Nullable Object getFieldValue(_Fields field) {
    switch (field) {
    case FROM_TIME:
      return getFromTime();

    case TO_TIME:
      return getToTime();

    }
    // This is reached only if a _Fields constant has no case above. A null field fails earlier, in
    // the switch, with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) in this struct*/
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, this method rejects null with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FROM_TIME:
      return isSetFromTime();
    case TO_TIME:
      return isSetToTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof ReportTimeRange)
      return this.equals((ReportTimeRange)that);
    return false;
  }

  public boolean equals(ReportTimeRange that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // A field absent on both sides counts as equal, and a field present on only one side makes the
    // structs unequal. The strings are compared only when both sides have the field.
    boolean this_present_from_time = true && this.isSetFromTime();
    boolean that_present_from_time = true && that.isSetFromTime();
    if (this_present_from_time || that_present_from_time) {
      if (!(this_present_from_time && that_present_from_time))
        return false;
      if (!this.from_time.equals(that.from_time))
        return false;
    }

    boolean this_present_to_time = true && this.isSetToTime();
    boolean that_present_to_time = true && that.isSetToTime();
    if (this_present_to_time || that_present_to_time) {
      if (!(this_present_to_time && that_present_to_time))
        return false;
      if (!this.to_time.equals(that.to_time))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field adds a marker, 131071 if set and 524287 if not, then its string hash when set.
    // Example with both fields unset: 1*8191+524287 = 532478, then 532478*8191+524287 =
    // 4362051585, which wraps in int arithmetic to 67084289.
    hashCode = hashCode * 8191 + ((isSetFromTime()) ? 131071 : 524287);
    if (isSetFromTime())
      hashCode = hashCode * 8191 + from_time.hashCode();

    hashCode = hashCode * 8191 + ((isSetToTime()) ? 131071 : 524287);
    if (isSetToTime())
      hashCode = hashCode * 8191 + to_time.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ReportTimeRange other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compare puts unset before set, and values are compared only when both sides have
    // them. The first differing field in id order decides. Example: from_time "2025" against
    // "2026-01-01T00:00:00Z" compares negative at the fourth character, whatever to_time holds.
    lastComparison = Boolean.compare(isSetFromTime(), other.isSetFromTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFromTime()) {
      lastComparison = TBaseHelper.compareTo(this.from_time, other.from_time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetToTime(), other.isSetToTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetToTime()) {
      lastComparison = TBaseHelper.compareTo(this.to_time, other.to_time);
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

  public void read(TProtocol iprot) throws TException {
    // scheme() chooses the reader by iprot.getScheme(). With the standard reader, validate runs
    // only after the whole struct has been consumed.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder("ReportTimeRange(");
    // from_time is always printed first, so the separator before to_time is always appended. An
    // unset field prints as null, as in ReportTimeRange(from_time:a, to_time:null).
    boolean first = true;

    sb.append("from_time:");
    if (this.from_time == null) {
      sb.append("null");
    } else {
      sb.append(this.from_time);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("to_time:");
    if (this.to_time == null) {
      sb.append("null");
    } else {
      sb.append(this.to_time);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // The message ends with toString, so it also shows the other field's value. The standard scheme
  // calls this method after reading and before writing.
  public void validate() throws TException {
    // check for required fields
    if (from_time == null) {
      throw new TProtocolException("Required field 'from_time' was not present! Struct: " + toString());
    }
    if (to_time == null) {
      throw new TProtocolException("Required field 'to_time' was not present! Struct: " + toString());
    }
  }

  private static class ReportTimeRangeStandardSchemeFactory implements SchemeFactory {
    public ReportTimeRangeStandardScheme getScheme() {
      return new ReportTimeRangeStandardScheme();
    }
  }

  private static class ReportTimeRangeStandardScheme extends StandardScheme<ReportTimeRange> {

    /**
     * Reads field headers until STOP. TProtocolUtil.skip passes over any unknown id and any known
     * id with the wrong wire type. That field stays unset instead of failing the read at that
     * point.
     */
    public void read(TProtocol iprot, ReportTimeRange struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FROM_TIME
            if (schemeField.type == TType.STRING) {
              struct.from_time = iprot.readString();
              struct.setFromTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TO_TIME
            if (schemeField.type == TType.STRING) {
              struct.to_time = iprot.readString();
              struct.setToTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Because validation runs after readStructEnd, a missing field is reported only once every
      // byte of the struct is consumed. The message then lists what was read.
      struct.validate();
    }

    public void write(TProtocol oprot, ReportTimeRange struct) throws TException {
      // Validating first makes a struct with a missing field throw before writeStructBegin, so
      // none of its bytes reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.from_time != null) {
        oprot.writeFieldBegin(FROM_TIME_FIELD_DESC);
        oprot.writeString(struct.from_time);
        oprot.writeFieldEnd();
      }
      if (struct.to_time != null) {
        oprot.writeFieldBegin(TO_TIME_FIELD_DESC);
        oprot.writeString(struct.to_time);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field list, and the standard read loops until it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReportTimeRangeTupleSchemeFactory implements SchemeFactory {
    public ReportTimeRangeTupleScheme getScheme() {
      return new ReportTimeRangeTupleScheme();
    }
  }

  private static class ReportTimeRangeTupleScheme extends TupleScheme<ReportTimeRange> {

    @Override
    public void write(TProtocol prot, ReportTimeRange struct) throws TException {
      // Both fields are required, so they go in order with no bit set.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.from_time);
      oprot.writeString(struct.to_time);
    }

    @Override
    public void read(TProtocol prot, ReportTimeRange struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads by position: the first string becomes from_time and the second to_time, mirroring
      // write. No validate call follows here, unlike the standard read.
      struct.from_time = iprot.readString();
      struct.setFromTimeIsSet(true);
      struct.to_time = iprot.readString();
      struct.setToTimeIsSet(true);
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // TTupleProtocol reports TupleScheme and gets the tuple factory. The binary, compact and JSON
    // protocols report StandardScheme and get the standard one.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
