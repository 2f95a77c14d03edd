#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

It does what the Android Gradle plugin would do for this app, with Debian's aapt:
- puts the classes of each AAR (classes.jar and libs/*.jar) into target/classes, and those of
  the test-only AARs into target/test-classes;
- copies each AAR's resources with the rewrites aapt v1 needs, links them with the app's
  resources into target/resources.ap_ and writes the app's R and each library's R;
- writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ixtevo.opentv"
MAX_API = 29


def unzip_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as f, zipfile.ZipFile(f) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.endswith("module-info.class"):
                            continue
                        path = os.path.join(out, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as dst:
                            dst.write(jar.read(entry))


def stamp_matches(path, text):
    return os.path.exists(path) and open(path).read() == text


def place_classes():
    main = sorted(os.listdir(os.path.join(TARGET, "aars")))
    test = sorted(set(os.listdir(os.path.join(TARGET, "test-aars"))) - set(main))
    for names, folder, out in ((main, "aars", "classes"), (test, "test-aars", "test-classes")):
        # Kept in the folder it stands for, so that removing the folder places the classes again.
        stamp = os.path.join(TARGET, out, ".aars")
        text = "\n".join(names)
        if stamp_matches(stamp, text):
            continue
        os.makedirs(os.path.join(TARGET, out), exist_ok=True)
        for name in names:
            unzip_classes(os.path.join(TARGET, folder, name), os.path.join(TARGET, out))
        open(stamp, "w").write(text)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))


def api_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite(text, values, macros, known):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    if values:
        text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>", r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:)", r"<attr \1", text)
        text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
        text = re.sub(r"\s*<item\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>",
                      lambda m: m.group(0) if m.group(1) in known else "", text)
        text = re.sub(r"\s*<attr\s+name=\"android:([A-Za-z0-9_]+)\"\s*/>",
                      lambda m: m.group(0) if m.group(1) in known else "", text)
    else:
        text = text.replace('"@id/', '"@+id/')
        text = re.sub(r"\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"",
                      lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def copy_resources(aar, out, known):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return False
        macros = {}
        for n in names:
            if n.startswith("res/values") and n.endswith(".xml"):
                for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", z.read(n).decode()):
                    macros[name] = value.strip()
        for n in names:
            folder = n.split("/")[1]
            if api_of(folder) > MAX_API:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                data = rewrite(data.decode("utf-8"), folder.startswith("values"), macros, known).encode("utf-8")
            path = os.path.join(out, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        for n in ("R.txt", "AndroidManifest.xml"):
            if n in z.namelist():
                with open(os.path.join(out, n), "wb") as f:
                    f.write(z.read(n))
    return True


def library_resources():
    base = os.path.join(TARGET, "aar-res")
    aars = sorted(os.listdir(os.path.join(TARGET, "aars")))
    stamp = os.path.join(TARGET, "aar-res.aars")
    if not stamp_matches(stamp, "\n".join(aars)):
        shutil.rmtree(base, ignore_errors=True)
        known = framework_attrs()
        for name in aars:
            out = os.path.join(base, name[:-4])
            if not copy_resources(os.path.join(TARGET, "aars", name), out, known):
                os.makedirs(out, exist_ok=True)
        open(stamp, "w").write("\n".join(aars))
    libs = []
    for name in aars:
        folder = os.path.join(base, name[:-4])
        rtxt = os.path.join(folder, "R.txt")
        size = os.path.getsize(rtxt) if os.path.exists(rtxt) else 0
        libs.append((size, folder))
    libs.sort(key=lambda x: -x[0])
    return [folder for _, folder in libs]


def read_rtxt(path):
    """Maps (type, name) to (java type, value) from an R.txt."""
    entries = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return entries


def restore_android_attrs(lib, app):
    """The rewrites drop the android: attrs framework-res (API 29) lacks, so aapt leaves them out of
    the app's styleables, but library code reads their indexes (ColorStateListItem_android_lStar).
    Each is put back at the end of its array with the framework id the library names. No XML sets
    it (the rewrite dropped it), so its place out of id order hides no other value."""
    values = dict(app)
    for (rtype, name), (jtype, index) in lib.items():
        array = name.split("_android_")[0]
        if rtype != "styleable" or jtype != "int" or "_android_" not in name or (rtype, name) in app \
                or (rtype, array) not in values:
            continue
        ids = re.findall(r"0x[0-9a-fA-F]+", values[(rtype, array)][1])
        ids.append(re.findall(r"0x[0-9a-fA-F]+", lib[(rtype, array)][1])[int(index)])
        values[(rtype, array)] = ("int[]", "{ %s }" % ", ".join(ids))
        values[(rtype, name)] = ("int", str(len(ids) - 1))
    return values


def write_library_r(libs, app):
    gen = os.path.join(TARGET, "generated-sources", "r")
    done = {APP_PACKAGE}
    for folder in libs:
        rtxt = os.path.join(folder, "R.txt")
        manifest = os.path.join(folder, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        package = re.search(r"package=\"([^\"]+)\"", open(manifest).read()).group(1)
        if package in done:
            continue
        done.add(package)
        lib = read_rtxt(rtxt)
        values = restore_android_attrs(lib, app)
        types = {}
        for key in lib:
            if key in values:
                types.setdefault(key[0], []).append(key[1])
        lines = ["package %s;" % package, "", "public final class R {"]
        for rtype in sorted(types):
            lines.append("    public static final class %s {" % rtype)
            for name in sorted(types[rtype]):
                jtype, value = values[(rtype, name)]
                lines.append("        public static final %s %s = %s;" % (jtype, name, value))
            lines.append("    }")
        lines.append("}")
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(lines) + "\n")


def link_resources(libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
               "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", TARGET,
               "-F", os.path.join(TARGET, "resources.ap_"),
               "-S", os.path.join(ROOT, "src/main/res")]
    for folder in libs:
        if os.path.isdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)
    write_library_r(libs, read_rtxt(os.path.join(TARGET, "R.txt")))


def test_config():
    folder = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    place_classes()
    link_resources(library_resources())
    test_config()
