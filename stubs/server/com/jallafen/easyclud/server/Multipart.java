/*
 * Part of the stand-in for the app's backend (StubServer): reads a multipart/form-data request
 * body into its text fields and its file parts.
 */
package com.jallafen.easyclud.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart/form-data body at the Content-Type's boundary: parts without a filename
 * become text fields, others stay raw bytes by name, all same-named file parts also listed in
 * order; a missing boundary or broken part stops parsing.
 */
final class Multipart {
  final Map<String, String> fields = new HashMap<>();
  final Map<String, byte[]> files = new HashMap<>();
  final Map<String, List<byte[]>> fileLists = new HashMap<>(); // every file part of a name, in order
  final Map<String, String> fileNames = new HashMap<>();

  Multipart(String contentType, byte[] body) {
    Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
    if (!b.find()) return;
    byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    byte[] next = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delimiter, 0);
    while (pos >= 0) {
      int start = pos + delimiter.length;
      // "--" after a delimiter closes the body; otherwise a line break starts the part's headers.
      if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
      start += 2;
      int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd + 4);
      if (end < 0) break;
      String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
      byte[] content = Arrays.copyOfRange(body, headEnd + 4, end);
      String name = attribute(head, "name"), fileName = attribute(head, "filename");
      if (name != null && fileName == null) {
        fields.put(name, new String(content, StandardCharsets.UTF_8));
      } else if (name != null) {
        files.put(name, content);
        fileLists.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
        fileNames.put(name, fileName);
      }
      pos = end + 2;
    }
  }

  private static String attribute(String head, String key) {
    Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
    return m.find() ? m.group(1) : null;
  }

  private static int indexOf(byte[] data, byte[] target, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
      for (int j = 0; j < target.length; j++) {
        if (data[i + j] != target[j]) continue outer;
      }
      return i;
    }
    return -1;
  }
}
