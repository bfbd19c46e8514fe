#!/usr/bin/env python3
"""Finds which files of src/main/java and stubs/ compile today and writes the rest as the compiler
excludes in pom.xml (whole folders where every file in them is left out).

Run after `mvn generate-sources` (it needs target/classes with the AAR classes and the R sources):
    python3 build/compile-set.py
It compiles the whole set with javac, leaves out each file that has an error, and repeats until the rest
compiles cleanly.
    python3 build/compile-set.py --check [PATH_PREFIX ...]
compiles everything once and prints the errors of the files under the given prefixes, changing nothing.
"""
import os, re, subprocess, sys, tempfile

ROOTS = ["src/main/java", "stubs"]
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))


def classpath():
    subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=target/classpath.txt"],
                   check=True)
    return open("target/classpath.txt").read().strip() + os.pathsep + "target/classes"


def sources():
    found = {}
    for root in ROOTS:
        for folder, _, files in os.walk(root):
            for name in files:
                if name.endswith(".java"):
                    path = os.path.join(folder, name)
                    found[os.path.relpath(path, root)] = path
    return found


def main():
    check = sys.argv[1:2] == ["--check"]
    cp = classpath()
    files = sources()
    generated = [os.path.join(f, n) for f, _, ns in os.walk("target/generated-sources/r") for n in ns if n.endswith(".java")]
    left_out = set()
    out = tempfile.mkdtemp()
    while True:
        batch = [p for rel, p in files.items() if rel not in left_out] + generated
        with open(os.path.join(out, "args"), "w") as fh:
            fh.write("\n".join('"%s"' % p for p in batch))
        run = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8", "--release", "17",
                              "-proc:none", "-cp", cp, "-d", os.path.join(out, "classes"), "@" + os.path.join(out, "args")],
                             capture_output=True, text=True)
        bad = set()
        for line in run.stderr.splitlines():
            m = re.match(r"^(.*?\.java):\d+: error:", line)
            if m:
                path = os.path.normpath(m.group(1))
                for root in ROOTS:
                    if path.startswith(root + os.sep):
                        bad.add(os.path.relpath(path, root))
        if check:
            prefixes = tuple(sys.argv[2:]) or ("",)
            blocks = re.split(r"\n(?=\S+\.java:\d+: error:)", run.stderr)
            shown = [b for b in blocks if b.split(":")[0].startswith(prefixes) and ": error:" in b]
            print("\n".join(shown))
            print(f"{len(shown)} errors in those files; {len(bad)} of {len(files)} files have errors")
            return
        if run.returncode == 0:
            break
        if not bad:
            sys.exit(run.stderr)
        left_out |= bad
        print(f"left out {len(left_out)} of {len(files)}", flush=True)
    write_excludes(files, left_out)
    print(f"compiles: {len(files) - len(left_out)} of {len(files)} files")


def write_excludes(files, left_out):
    # a folder whose every file (at any depth) is left out becomes folder/**
    folders = {}
    for rel in files:
        parts = rel.split(os.sep)
        for i in range(1, len(parts)):
            folders.setdefault("/".join(parts[:i]), []).append(rel)
    whole = sorted(f for f, rels in folders.items() if all(r in left_out for r in rels))
    top = [f for f in whole if not any(f.startswith(w + "/") for w in whole)]
    patterns = [f + "/**" for f in top]
    patterns += sorted(r.replace(os.sep, "/") for r in left_out if not any(r.startswith(t + "/") for t in top))
    pom = open("pom.xml").read()
    block = "".join(f"                        <exclude>{p}</exclude>\n" for p in patterns)
    pom = re.sub(r"(<excludes>\n).*?( *</excludes>)", lambda m: m.group(1) + block + m.group(2), pom, count=1, flags=re.S)
    open("pom.xml", "w").write(pom)


if __name__ == "__main__":
    main()
