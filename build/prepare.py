#!/usr/bin/env python3
"""Android build steps that Maven cannot do, run at generate-sources.

Usage: prepare.py BASEDIR BUILDDIR
1. Unpacks each AAR that Maven copied to BUILDDIR/aars: its classes.jar and libs/*.jar into BUILDDIR/classes
   (signature files and module-info left out), its res/ into BUILDDIR/aar-res/NAME, rewriting the three forms
   that Debian's aapt v1 rejects.
2. Runs aapt over src/main/res (first, so it wins) and every AAR's res: com.pelvebex.R, the symbol file and
   BUILDDIR/resources.ap_.
3. Writes an R.java for each library package, holding the library's own symbols with the final ids.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import io, os, re, subprocess, sys, zipfile

base, build = sys.argv[1], sys.argv[2]
aars = os.path.join(build, "aars")
classes = os.path.join(build, "classes")
aar_res = os.path.join(build, "aar-res")
gen_r = os.path.join(build, "generated-sources", "r")
symbols = os.path.join(build, "symbols")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.endswith("module-info.class") or \
                    re.match(r"META-INF/[^/]*\.(SF|RSA|DSA|EC)$", name) or name == "META-INF/MANIFEST.MF":
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(entry))


def rewrite(path, text):
    """The aapt2-only forms of AAR resources, in aapt v1's form."""
    if "/values" in path:
        text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", text)
        text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


libraries = []  # (package, R.txt lines)
stamp = os.path.join(aar_res, ".done")
names = sorted(n for n in os.listdir(aars) if n.endswith(".aar"))
fresh = not os.path.exists(stamp) or open(stamp).read() != "\n".join(names)
for name in names:
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        package = re.search(r'package="([^"]+)"', aar.read("AndroidManifest.xml").decode()).group(1)
        entries = aar.namelist()
        if "R.txt" in entries:
            lines = aar.read("R.txt").decode().splitlines()
            if any(l.strip() for l in lines):
                libraries.append((package, lines))
        if not fresh:
            continue
        for entry in entries:
            if entry == "classes.jar" or re.match(r"libs/[^/]+\.jar$", entry):
                unpack_jar(aar.read(entry))
            elif entry.startswith("res/") and not entry.endswith("/"):
                out = os.path.join(aar_res, name[:-4], entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = aar.read(entry)
                if entry.endswith(".xml"):
                    data = rewrite(entry, data.decode("utf-8")).encode("utf-8")
                with open(out, "wb") as f:
                    f.write(data)
if fresh:
    os.makedirs(aar_res, exist_ok=True)
    with open(stamp, "w") as f:
        f.write("\n".join(names))

res_dirs = [os.path.join(base, "src", "main", "res")]
res_dirs += [os.path.join(aar_res, n[:-4], "res") for n in names if os.path.isdir(os.path.join(aar_res, n[:-4], "res"))]
os.makedirs(gen_r, exist_ok=True)
os.makedirs(symbols, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src", "main", "AndroidManifest.xml")]
for d in res_dirs:
    command += ["-S", d]
command += ["-I", framework, "-J", gen_r, "--output-text-symbols", symbols, "-F", os.path.join(build, "resources.ap_")]
subprocess.run(command, check=True)

# type name -> (java type, value) from the app's full symbol file
final = {}
for line in open(os.path.join(symbols, "R.txt")):
    parts = line.split(None, 3)
    if len(parts) == 4:
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())

for package, lines in libraries:
    if package == "com.pelvebex":
        continue
    by_type = {}
    for line in lines:
        parts = line.split(None, 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            by_type.setdefault(parts[1], {})[parts[2]] = final[(parts[1], parts[2])]
    out = os.path.join(gen_r, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(by_type):
            f.write("  public static final class %s {\n" % kind)
            for field, (java_type, value) in sorted(by_type[kind].items()):
                f.write("    public static final %s %s = %s;\n" % (java_type, field, value))
            f.write("  }\n")
        f.write("}\n")

config = os.path.join(classes, "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))
    f.write("android_custom_package=com.pelvebex\n")
