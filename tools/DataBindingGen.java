// The build's data binding step, as the data binding compiler of an Android build does it: for each
// binding layout (a root view tagged "layout/<name>_0") it writes <Name>Binding, with a field for each
// view that has an id, and <Name>BindingImpl, which maps those views; then the merged
// androidx.databinding.DataBinderMapperImpl that DataBindingUtil loads, and DataBindingComponent.
// Usage: java DataBindingGen.java <layout dir> <out dir> <app package>
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DataBindingGen {
  /**
   * Attributes are looked up by this namespace URI, which works only because the factory below is
   * set namespace aware.
   */
  static final String ANDROID = "http://schemas.android.com/apk/res/android";

  public static void main(String[] args) throws Exception {
    // Arguments are the layout dir, the out dir and the app package. For example, package
    // com.example.app writes into <out>/com/example/app/databinding.
    String pkg = args[2];
    Path out = Path.of(args[1], pkg.replace('.', '/'), "databinding");
    Files.createDirectories(out);
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // listFiles gives null when the layout dir is missing, so the sort throws. Sorting fixes the
    // processing order, which decides which layout's classes remain when two names camel-case
    // alike, such as a_b.xml and a__b.xml, both giving ABBinding: the later file overwrites.
    File[] files = new File(args[0]).listFiles();
    Arrays.sort(files);
    for (File file : files) {
      // Every file in the folder is parsed, so a malformed or non-XML file throws and stops the
      // whole run.
      Element root = factory.newDocumentBuilder().parse(file).getDocumentElement();
      String layout = file.getName().replace(".xml", "");
      // Only layouts whose root carries exactly this tag get classes. For example,
      // activity_main.xml needs android:tag="layout/activity_main_0", and a plain layout is
      // skipped.
      if (!("layout/" + layout + "_0").equals(root.getAttributeNS(ANDROID, "tag"))) continue;
      String cls = camel(layout, true) + "Binding";
      List<String[]> views = new ArrayList<>(); // type, field, id, index in the bindings array
      collect(root, views, true);
      StringBuilder fields = new StringBuilder(), params = new StringBuilder(), sets = new StringBuilder();
      StringBuilder ids = new StringBuilder(), casts = new StringBuilder();
      for (String[] v : views) {
        fields.append("  @NonNull public final ").append(v[0]).append(' ').append(v[1]).append(";\n");
        params.append(", ").append(v[0]).append(' ').append(v[1]);
        sets.append("    this.").append(v[1]).append(" = ").append(v[1]).append(";\n");
        // The root is found by its _0 layout tag, so only the views from index 1 on are listed by
        // id.
        if (!v[3].equals("0")) ids.append("    sViewsWithIds.put(R.id.").append(v[2]).append(", ").append(v[3]).append(");\n");
        // Casts follow the same view order as the constructor parameters, so each bindings slot
        // lands in the matching field.
        casts.append(", (").append(v[0]).append(") bindings[").append(v[3]).append(']');
      }
      // The base class holds one non-null field per view with an id. inflate and bind go through
      // DataBindingUtil, which finds this layout through the merged mapper written after the loop.
      Files.writeString(out.resolve(cls + ".java"), "package " + pkg + ".databinding;\n\n"
          + "import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n"
          + "import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n"
          + "import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n"
          + "import " + pkg + ".R;\n\n"
          + "public abstract class " + cls + " extends ViewDataBinding {\n" + fields
          + "\n  protected " + cls + "(Object _bindingComponent, View _root, int _localFieldCount" + params + ") {\n"
          + "    super(_bindingComponent, _root, _localFieldCount);\n" + sets + "  }\n\n"
          + "  @NonNull\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n"
          + "    return DataBindingUtil.inflate(inflater, R.layout." + layout + ", root, attachToRoot);\n  }\n\n"
          + "  @NonNull\n  public static " + cls + " bind(@NonNull View view) {\n"
          + "    return (" + cls + ") bind(DataBindingUtil.getDefaultComponent(), view, R.layout." + layout + ");\n  }\n}\n");
      // The bindings array gets one slot per non-root view with an id, plus slot 0 for the root.
      // For example, a root with id and two child ids gives size 3, and so does a root without an
      // id and two child ids. The class binds no variables: setVariable accepts none, and
      // executeBindings only clears the dirty flags, so hasPendingBindings turns false after the
      // first rebind.
      Files.writeString(out.resolve(cls + "Impl.java"), "package " + pkg + ".databinding;\n\n"
          + "import android.util.SparseIntArray;\nimport android.view.View;\n"
          + "import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n"
          + "import androidx.databinding.DataBindingComponent;\nimport " + pkg + ".R;\n\n"
          + "public class " + cls + "Impl extends " + cls + " {\n"
          + "  @Nullable private static final IncludedLayouts sIncludes = null;\n"
          + "  @Nullable private static final SparseIntArray sViewsWithIds;\n"
          + "  static {\n    sViewsWithIds = new SparseIntArray();\n" + ids + "  }\n\n"
          + "  private long mDirtyFlags = 0xffffffffffffffffL;\n\n"
          + "  public " + cls + "Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {\n"
          + "    this(bindingComponent, root, mapBindings(bindingComponent, root, " + (views.stream().filter(v -> !v[3].equals("0")).count() + 1)
          + ", sIncludes, sViewsWithIds));\n  }\n\n"
          + "  private " + cls + "Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {\n"
          + "    super(bindingComponent, root, 0" + casts + ");\n"
          + "    ((View) bindings[0]).setTag(null);\n    setRootTag(root);\n    invalidateAll();\n  }\n\n"
          + "  @Override\n  public void invalidateAll() {\n    synchronized (this) { mDirtyFlags = 0x1L; }\n    requestRebind();\n  }\n\n"
          + "  @Override\n  public boolean hasPendingBindings() {\n    synchronized (this) { return mDirtyFlags != 0; }\n  }\n\n"
          + "  @Override\n  public boolean setVariable(int variableId, @Nullable Object variable) {\n    return false;\n  }\n\n"
          + "  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n    return false;\n  }\n\n"
          + "  @Override\n  protected void executeBindings() {\n    synchronized (this) { mDirtyFlags = 0; }\n  }\n}\n");
    }
    // The merged mapper goes into androidx.databinding, where DataBindingUtil loads it. It adds
    // pkg.DataBinderMapperImpl, which this tool does not write, so the build must supply that
    // class.
    Path mapper = Path.of(args[1], "androidx", "databinding");
    Files.createDirectories(mapper);
    Files.writeString(mapper.resolve("DataBinderMapperImpl.java"), "package androidx.databinding;\n\n"
        + "public class DataBinderMapperImpl extends MergedDataBinderMapper {\n  DataBinderMapperImpl() {\n"
        + "    addMapper(new " + pkg + ".DataBinderMapperImpl());\n  }\n}\n");
    // An empty DataBindingComponent, the type the generated Impl constructors take.
    Files.writeString(mapper.resolve("DataBindingComponent.java"),
        "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n");
  }

  /** Adds each view with an id, the root at index 0 and the others from 1 in document order. */
  static void collect(Element e, List<String[]> views, boolean isRoot) {
    // DOM returns an empty string when the attribute is absent, so views without an id add nothing
    // but are still searched for children.
    String id = e.getAttributeNS(ANDROID, "id");
    if (!id.isEmpty()) {
      // Keeps the text after the first slash. For example, "@+id/btn_ok" gives id btn_ok and field
      // btnOk.
      id = id.substring(id.indexOf('/') + 1);
      // Non-root views are numbered by how many non-root entries exist so far, plus 1, giving 1,
      // 2, 3 in depth-first document order. Two views with the same id give two fields with one
      // name.
      views.add(new String[] {type(e.getTagName()), camel(id, false), id,
          isRoot ? "0" : String.valueOf(views.stream().filter(v -> !v[3].equals("0")).count() + 1)});
    }
    // Recurses into every element child, so ids nested at any depth are collected.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) collect((Element) n, views, false);
    }
  }

  /**
   * A tag containing a dot is taken as a full class name, as with custom views. View, ViewStub and
   * SurfaceView map to android.view, WebView maps to android.webkit, and any other tag maps to
   * android.widget, so TextView becomes android.widget.TextView.
   */
  static String type(String tag) {
    if (tag.contains(".")) return tag;
    if (tag.equals("View") || tag.equals("ViewStub") || tag.equals("SurfaceView")) return "android.view." + tag;
    if (tag.equals("WebView")) return "android.webkit.WebView";
    return "android.widget." + tag;
  }

  /**
   * Splits on underscores and drops empty parts, so doubled, leading or trailing underscores
   * vanish. Each part's first letter is upper-cased, except the first part's when upper is false,
   * and the rest is kept as is. For example, "btn_ok" gives btnOk, "activity_main" with upper
   * gives ActivityMain, and "my_URL" gives myURL.
   */
  static String camel(String name, boolean upper) {
    StringBuilder b = new StringBuilder();
    for (String part : name.split("_")) {
      if (part.isEmpty()) continue;
      b.append(b.length() == 0 && !upper ? part.charAt(0) : Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return b.toString();
  }
}
