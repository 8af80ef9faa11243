/*
 * Serializes one request with each of two protocols and reads it back. Each pass builds a
 * TSerializer and a TDeserializer on the same factory, and the deserializer fills a fresh request
 * from those bytes.
 */
import dev.galmebex.reporter.ReportRequest;
import dev.galmebex.reporter.ReportTimeRange;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;

/** Builds a request, writes it in the binary and the tuple protocol, and prints what each reads back. */
public class ReportRequestExample {
  public static void main(String[] args) throws Exception {
    ReportRequest request = new ReportRequest("party-42",
        new ReportTimeRange("2026-01-01T00:00:00Z", "2026-02-01T00:00:00Z"));
    request.addToShopIds("shop-1");
    request.addToShopIds("shop-2");

    TProtocolFactory[] factories = {new TBinaryProtocol.Factory(), new TTupleProtocol.Factory()};
    for (TProtocolFactory factory : factories) {
      byte[] bytes = new TSerializer(factory).serialize(request);
      // deserialize fills an object that already exists, so an empty request is created first.
      ReportRequest read = new ReportRequest();
      new TDeserializer(factory).deserialize(read, bytes);
      // Each factory is a nested class of its protocol, so getEnclosingClass yields
      // TBinaryProtocol or TTupleProtocol.
      System.out.println(factory.getClass().getEnclosingClass().getSimpleName() + ": " + read);
    }
  }
}
